/*
 * Watches the search box and sets clearVisible to false once the text is null or empty.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Non-empty text does not set it to true here, so only clearing the text changes the flag.
        if (s?.toString().isNullOrEmpty()) activity.viewModel.clearVisible.setValue(false)
    }
}
