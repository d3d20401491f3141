package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity

/**
 * Routes the refresh layout's two callbacks to the search page loader.
 */
class SearchRefreshListener(val from: SearchActivity) : dy0 {

    override fun a(refreshLayout: fa1) {
        from.viewModel.pageLoader.refresh()
    }

    override fun b(refreshLayout: fa1) {
        from.viewModel.pageLoader.loadMore(null)
    }
}
