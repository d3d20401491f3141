/*
 * Reads the search box when run. Non-empty text becomes the view model's keyword and starts a
 * search, and the keyboard is hidden either way. Whitespace-only input counts as non-empty.
 */
package unnamed

import android.text.TextUtils
import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity

class SearchActionLambda(val activity: SearchActivity) : () -> Unit {


    override fun invoke() {
        val text = activity.mDataBinding.searchInput.text.toString()
        if (!TextUtils.isEmpty(text)) {
            with(activity.viewModel()) {
                keyword.value = text
                search()
            }
        }
        activity.hideKeyboard()
    }

}
