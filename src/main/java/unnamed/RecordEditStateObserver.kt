/*
 * Observer for RecordEditFragment's live values; each instance handles one kind. An update is
 * dropped when the fragment has no binding. Kind 0 rebuilds the category pager, giving each page
 * its own CategoryAdapter with one shared select listener. Kind 1 only refreshes pages that
 * already exist, so it depends on kind 0 having built them.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.ui.edit.CategoryAdapter
import com.belvolin.money.save.keep.moneysaver.ui.edit.CategoryPageView
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditSelectListener
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordViewModel

/**
 * Shows one of the record editor's values; kind picks it: 0 the categories (split into grid
 * pages), 1 the selected category (the grid is redrawn), 2 whether the amount hint shows, 3 the
 * note, 4 whether the rate and converted amount show.
 */
class RecordEditStateObserver(private val fragment: RecordEditFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            // A null list is treated as empty, which gives zero pages.
            0 -> showCategories(value as List<AccountItemState>? ?: emptyList())
            1 -> fragment.categoryPagerAdapter.pages.forEach { it.adapter?.notifyDataSetChanged() }
            // Only a Boolean true shows the hint; null or false use GONE, which also frees its
            // space.
            2 -> binding.hintText.visibility = if (value == true) View.VISIBLE else View.GONE
            3 -> binding.noteText.text = value as String?
            else -> {
                val visible = if (value == true) View.VISIBLE else View.GONE
                binding.rateText.visibility = visible
                binding.convertedText.visibility = visible
            }
        }
    }

    private fun showCategories(categories: List<AccountItemState>) {
        val context = fragment.context ?: return
        val pagerAdapter = fragment.categoryPagerAdapter
        val listener = RecordEditSelectListener(fragment)
        pagerAdapter.categories = categories
        // chunked keeps the order and puts the remainder on a shorter last page, so the page count
        // is size divided by CATEGORIES_PER_PAGE, rounded up.
        pagerAdapter.pages = categories.chunked(RecordViewModel.CATEGORIES_PER_PAGE).map { chunk ->
            CategoryPageView(context).apply {
                adapter = CategoryAdapter(context, listener).also { it.categories = chunk }
                gridView.adapter = adapter
            }
        }
        pagerAdapter.notifyDataSetChanged()
        // Runs after notifyDataSetChanged so the pager already knows the new page count; a null
        // editTabIndex selects page 0.
        fragment.binding?.viewPager?.currentItem = fragment.recordViewModel.editTabIndex.value ?: 0
    }
}
