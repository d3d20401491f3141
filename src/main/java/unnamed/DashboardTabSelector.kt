/*
 * Selects tab index 1 in the dashboard view model. When the binding exists, it marks the second
 * tab selected and the first not.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment

internal class DashboardTabSelector(
    private val fragment: DashboardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectTab(1)
        fragment.binding?.firstTab?.setSelected(false)
        fragment.binding?.secondTab?.setSelected(true)
    }
}
