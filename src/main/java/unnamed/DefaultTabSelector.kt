package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment

/**
 * Selects the chart tab's first tab (expenses) and loads its history.
 */
internal class DefaultTabSelector(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectTab(0)
        fragment.binding?.firstTab?.isSelected = true
        fragment.binding?.secondTab?.isSelected = false
    }
}
