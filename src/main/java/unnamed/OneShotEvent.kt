package unnamed

import android.app.Activity
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

/**
 * An action for the screen that runs at most once, however often the LiveData holding it is observed
 * again (after a rotation, say).
 */
class OneShotEvent<T : Activity>(private val action: (T) -> Unit) : ChartCallback {
    private var handled = false

    @Suppress("UNCHECKED_CAST")
    override fun run(activity: ChartActivity) {
        if (handled) return
        handled = true
        action(activity as T)
    }
}
