/*
 * Builds each swatch in code: a square view with margins, whose background is an oval in its
 * colour and whose click passes that colour on.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The record-colour palette: a round swatch per colour; a tap tells [onPicked].
 */
class ThemeColorAdapter(
    private val colors: List<Int>?,
    private val onPicked: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list shows nothing, so the !! in onBindViewHolder runs only with a list.
     */
    override fun getItemCount(): Int = colors?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val density = parent.resources.displayMetrics.density
        // Sizes convert dp to pixels: at density 2.0 the swatch is 64 px with 8 px margins.
        val size = (32 * density).toInt()
        val swatch = View(parent.context).apply {
            val margin = (4 * density).toInt()
            layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
        }
        return object : RecyclerView.ViewHolder(swatch) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val color = colors!![position]
        holder.itemView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        // A reused holder gets a new listener with the colour of its current position.
        holder.itemView.setOnClickListener { onPicked(color) }
    }
}
