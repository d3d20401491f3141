/*
 * Opens the search screen using the home fragment's context when invoked; if the fragment has no
 * context, nothing happens.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment
import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity

class HomeSearchAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            it.startActivity(Intent(it, SearchActivity::class.java))
        }
    }
}
