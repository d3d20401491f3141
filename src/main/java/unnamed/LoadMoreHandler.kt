package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.util.Calendar

/**
 * Pulling up at the end of a list screen; kind names the screen. The home tab shows one month, so
 * the month before it is loaded (and a later refresh reloads that month).
 */
class LoadMoreHandler(private val target: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (target) {
            is HomeFragment -> {
                val viewModel = target.viewModel
                val previous = Calendar.getInstance().apply {
                    timeInMillis = viewModel.startTime
                    add(Calendar.MONTH, -1)
                }
                val range = DateUtils2.getMonthRange(previous.get(Calendar.YEAR), previous.get(Calendar.MONTH) + 1)
                viewModel.loadRange(range.first, range.second)
                viewModel.startTime = range.first
                viewModel.endTime = range.second
            }
            else -> refreshLayout.finishLoadMore()
        }
    }
}
