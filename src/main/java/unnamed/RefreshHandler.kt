package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull to refresh of a list screen; kind names the screen. The home tab (the only one) reloads
 * the month it shows; the spinner stops when the rows arrive.
 */
class RefreshHandler(private val target: Any, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (target) {
            is HomeFragment -> target.viewModel.reload()
            else -> refreshLayout.finishRefresh()
        }
    }
}
