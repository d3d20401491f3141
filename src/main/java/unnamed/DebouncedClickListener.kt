/*
 * Filters rapid repeated clicks on each view. A click reaches onDebouncedClick only when more than
 * intervalMillis has passed since that view's previous click, and it runs after delayMillis on
 * mainHandler when a delay is set.
 */
package unnamed

import android.view.View
import java.util.WeakHashMap

/**
 * 防抖动点击事件
 */
abstract class DebouncedClickListener(
    val intervalMillis: Long = 0,
    val delayMillis: Long = 0
) : View.OnClickListener {
    val lastClickTimes = WeakHashMap<View, Long>()

    final override fun onClick(v: View) {
        val previousTime = lastClickTimes[v]
        val currentTime = System.currentTimeMillis()

        // The time is stored even for ignored clicks. With interval 500, clicks at 0, 400 and 800
        // pass only the first, because each click restarts the wait.
        lastClickTimes[v] = currentTime

        if (previousTime == null || currentTime - previousTime > intervalMillis) {
            if (delayMillis == 0L) {
                onDebouncedClick(v)
            } else {
                mainHandler.postDelayed({
                    onDebouncedClick(v)
                }, delayMillis)
            }
        }
    }

    abstract fun onDebouncedClick(v: View)

}
