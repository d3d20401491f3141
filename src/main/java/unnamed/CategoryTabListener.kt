/*
 * Switches the category screen's view model between tab type 0 for allTab and 1 for customTab, and
 * refreshes data only when the type actually changes; reselecting or leaving a tab does nothing.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity
import com.belvolin.money.save.keep.moneysaver.widget.MTabLayout

class CategoryTabListener(
    val allTab: MTabLayout.Tab,
    val activity: CategoryManagerActivity,
    val customTab: MTabLayout.Tab
) : MTabLayout.OnTabChangeListener {
    override fun onTabReselected(tab: MTabLayout.Tab) = Unit

    override fun onTabSelected(tab: MTabLayout.Tab) {
        if (tab == allTab) with(activity.viewModel) {
            // The guard stops a repeated selection of the current tab from reloading data.
            if (tabType != 0) {
                tabType = 0
                refreshData()
            }
        }
        if (tab == customTab) with(activity.viewModel) {
            if (1 != tabType) {
                tabType = 1
                refreshData()
            }
        }
    }

    override fun onTabUnselected(tab: MTabLayout.Tab) = Unit
}
