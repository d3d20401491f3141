package unnamed

import android.view.View

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
