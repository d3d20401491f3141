/*
 * Connects the search screen's pull-to-refresh and load-more gestures to the view model's paging
 * delegate. Refresh calls refresh and load-more calls loadMore, each with a null argument.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchRefreshListener(val from: SearchActivity) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        from.viewModel.loadDelegate.refresh(null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        from.viewModel.loadDelegate.loadMore(null)
    }
}
