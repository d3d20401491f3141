/*
 * Holds the records screen's views, which are passed ready-made to the public constructor. There
 * is no inflate or bind, and none of the child views is checked for null. The getters give the
 * period tabs several names, but they map onto only four TextViews. getTabOtherRange, getRangeTab1
 * and getAllButton all return tvThisWeek. getTabCurrentMonth, getRangeTab2 and getLastYearButton
 * return tvThisMonth. getRangeTab3 and getThisYearButton return tvThisYear, and getTabCustomRange
 * returns tvTimeRange. Styling a tab through any one of these names changes the view behind the
 * others too.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout/activity_records.xml, the records list of a period; RecordsActivity looks
 * the views up itself and passes them in. textView1 is the title, textView2 and textView3 label the
 * custom range's start and end.
 */
public final class ActivityRecordsBinding implements ViewBinding {
    /**
     * Only the root is annotated non-null. The child view fields hold whatever the caller passed,
     * null included.
     */
    @NonNull
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llHeader;
    public final LinearLayout llTimeRangeSelectContainer;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StatusBar statusBar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvThisMonth;
    public final TextView tvThisWeek;
    public final TextView tvThisYear;
    public final TextView tvTimeEnd;
    public final TextView tvTimeRange;
    public final TextView tvTimeStart;

    /**
     * This constructor does no lookups or checks. The caller must find every view first and pass
     * each argument in the parameter order shown.
     */
    public ActivityRecordsBinding(@NonNull LinearLayout rootView, ImageView ivBack, LinearLayout llHeader,
                                  LinearLayout llTimeRangeSelectContainer, RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout, StatusBar statusBar, TextView textView1,
                                  TextView textView2, TextView textView3, TextView tvThisMonth, TextView tvThisWeek,
                                  TextView tvThisYear, TextView tvTimeEnd, TextView tvTimeRange, TextView tvTimeStart) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.llTimeRangeSelectContainer = llTimeRangeSelectContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
        this.tvThisYear = tvThisYear;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeRange = tvTimeRange;
        this.tvTimeStart = tvTimeStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // The period tabs under the names the tab actions (RecordsMonthLambda, RecordsTabSelector,
    // RecordsThisYearAction) use: each marks its own tab selected and the others not.

    public TextView getTabCurrentMonth() {
        // The same view as getRangeTab2 and getLastYearButton.
        return tvThisMonth;
    }

    public TextView getTabOtherRange() {
        // The same view as getRangeTab1 and getAllButton.
        return tvThisWeek;
    }

    public TextView getTabCustomRange() {
        // The only getter backed by tvTimeRange.
        return tvTimeRange;
    }

    public TextView getRangeTab1() {
        return tvThisWeek;
    }

    public TextView getRangeTab2() {
        return tvThisMonth;
    }

    public TextView getRangeTab3() {
        // The same view as getThisYearButton.
        return tvThisYear;
    }

    public TextView getThisYearButton() {
        return tvThisYear;
    }

    public TextView getLastYearButton() {
        // Returns tvThisMonth, the view that getTabCurrentMonth and getRangeTab2 also return.
        return tvThisMonth;
    }

    public TextView getAllButton() {
        // Returns tvThisWeek, the view shared with getTabOtherRange and getRangeTab1.
        return tvThisWeek;
    }
}
