/*
 * A no-argument callback that opens AnalyticsActivity from a HomeFragment.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment

class AnalyticsOpenAction constructor(
    val fragment: HomeFragment
) : Function0<Unit> {

    override fun invoke() {
        // A detached fragment has a null context, so the call then does nothing.
        fragment.context?.let {
            it.startActivity(Intent(it, AnalyticsActivity::class.java))
        }
    }
}
