/*
 * Draws one rounded gradient card per theme, built in code with no layout file, and outlines the
 * selected one. Tapping a different theme writes its key to app preferences under
 * ThemeUtils.KEY_APP_THEME, moves the selection, redraws every card and then calls onPicked.
 * Tapping the selected theme does nothing. The selected theme is matched by key, not by object
 * identity.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme grid: a swatch per theme with its name; the current one is outlined. Picking one stores
 * it (key_app_theme) and tells [onPicked].
 */
class ThemeListAdapter(
    private val themes: List<AppTheme>,
    private var selectedTheme: AppTheme,
    private val onPicked: (AppTheme) -> Unit,
) : RecyclerView.Adapter<ThemeListAdapter.Holder>() {

    /**
     * Keeps the card and its swatch so binding needs no view lookup.
     */
    class Holder(val card: LinearLayout, val swatch: TextView) : RecyclerView.ViewHolder(card)

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val density = parent.resources.displayMetrics.density
        val card = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            val margin = (6 * density).toInt()
            // Sizes are in dp scaled by density: at density 2.0 the card is 144 px high with 12 px
            // margins, and toInt drops any fraction.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (72 * density).toInt()).apply {
                setMargins(margin, margin, margin, margin)
            }
        }
        val swatch = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        card.addView(swatch, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return Holder(card, swatch)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val theme = themes[position]
        val density = holder.card.resources.displayMetrics.density
        holder.swatch.text = theme.name
        // A new drawable on each bind means a recycled card never keeps the outline of a theme
        // that is no longer selected. The gradient runs from the primary colour on the left to the
        // accent colour on the right.
        holder.swatch.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(theme.primaryColor, theme.accentColor),
        ).apply {
            cornerRadius = 12 * density
            // Only the theme whose key matches the selection gets the 3 dp dark outline.
            if (theme.key == selectedTheme.key) setStroke((3 * density).toInt(), Color.parseColor("#222222"))
        }
        holder.card.setOnClickListener {
            // Re-tapping the current theme skips the preference write, the refresh and the
            // callback.
            if (theme.key == selectedTheme.key) return@setOnClickListener
            appPreferences(holder.card.context).edit().putString(ThemeUtils.KEY_APP_THEME, theme.key).apply()
            selectedTheme = theme
            // A full refresh redraws both the card that lost the outline and the card that gained
            // it, since their positions are not tracked.
            notifyDataSetChanged()
            // onPicked runs only after the key is stored and the grid is refreshed.
            onPicked(theme)
        }
    }
}
