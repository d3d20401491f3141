/*
 * Observer for SearchActivity, with kind choosing one of two handlers. Kind 0 receives a Boolean
 * and ends the pull-to-refresh only when the value is false. Any other kind receives a result list
 * and ends the load-more according to whether the list has items. Both read the activity's binding
 * and throw an uninitialized-property error if it is still null.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultCallback implements Observer<Object> {
    // 0 handles the loading state, any other kind handles the result list.
    public final int kind;
    /**
     * Each handler casts the posted value to the type its kind expects: Boolean for kind 0 and
     * List for the rest, so a mismatched value throws ClassCastException.
     */
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onChanged(Object obj){
        switch (this.kind){
            case 0:
                SearchActivity searchActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = SearchActivity.defaultCode;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // null and true are both ignored; only an explicit false finishes the refresh.
                if (bool != null && !bool) {
                    SearchBinding searchBinding = searchActivity.binding;
                    if (searchBinding != null) {
                        SmartRefreshLayout refreshLayout = searchBinding.refreshLayout;
                        // With no refresh layout there is nothing to finish, so the handler just
                        // returns.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            return;
                        }
                        return;
                    }
                    // A null binding is reported as the uninitialized property mDataBinding; this
                    // helper always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    // Never reached, since the line above always throws; it only marks the end of
                    // this branch for the compiler.
                    throw null;
                }
                return;
            default:
                SearchActivity searchActivity2 = this.activity;
                List list = (List) obj;
                int i2 = SearchActivity.defaultCode;
                Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                // A non-empty list ends the load more, clears any no-more-data mark and then hands the
                // list to the adapter; a null or empty list ends it with no more data and leaves the
                // adapter's current data alone.
                if (list != null && !list.isEmpty()) {
                    SearchBinding searchBinding2 = searchActivity2.binding;
                    if (searchBinding2 != null) {
                        SmartRefreshLayout refreshLayout2 = searchBinding2.refreshLayout;
                        if (refreshLayout2 != null) {
                            // The arguments mean no delay, a successful load, and data still
                            // remaining.
                            refreshLayout2.finishLoadMore(0, true, false).setNoMoreData(false);
                        }
                        // A null adapter is skipped, but the load-more has already been finished
                        // above.
                        BaseRecyclerAdapter baseAdapter2 = searchActivity2.resultAdapter;
                        if (baseAdapter2 != null) {
                            baseAdapter2.setData(list);
                        }
                    } else {
                        // Same uninitialized-binding error as the refresh branch, raised before
                        // the adapter is touched.
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    SearchBinding searchBinding3 = searchActivity2.binding;
                    if (searchBinding3 != null) {
                        SmartRefreshLayout refreshLayout3 = searchBinding3.refreshLayout;
                        if (refreshLayout3 != null) {
                            // The arguments mean no delay and a successful load, with the final
                            // true marking that no more data remains.
                            refreshLayout3.finishLoadMore(0, true, true);
                            return;
                        }
                        return;
                    }
                    // Here too, a null binding throws instead of leaving the load-more unfinished
                    // without a signal.
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                return;
        }
    }
}
