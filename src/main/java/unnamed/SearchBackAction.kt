/*
 * Runs the search screen's onBackPressed when invoked, just as a back press would.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity
import kotlin.jvm.internal.Lambda

class SearchBackAction(val activity: SearchActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
