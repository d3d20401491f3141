package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every list item by the given pixels; the first and the last item may take their own
 * insets ([topRect], [bottomRect]).
 */
class SpacingItemDecoration(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) : RecyclerView.ItemDecoration() {
    var topRect: Rect? = null
    var bottomRect: Rect? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        val first = topRect
        val last = bottomRect
        when {
            position == 0 && first != null -> outRect.set(first)
            position == count - 1 && position >= 0 && last != null -> outRect.set(last)
            else -> outRect.set(left, top, right, bottom)
        }
    }
}
