/*
 * Holds the statistics screen's views as public final fields and returns the ConstraintLayout root
 * from getRoot. It does no lookup itself: the constructor stores whatever views it is given. Only
 * rootView is marked non-null, and any other field is null if its argument is null. chart and
 * title have no parameters of their own; the constructor sets them from lineChart and dateText, so
 * each pair always refers to the same view object.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MineBarChart;
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MineLineChart;
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MinePieChart;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * The views of the statistics screen (layout_chart). Some views go by two names, as the screen's
 * observers name them: chart is lineChart, title is dateText.
 */
public class ChartActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final MineBarChart barChart;
    public final TextView periodTitle;
    public final TextView trendTitle;
    public final TextView rangeTitle;
    public final TextView summaryTitle;
    public final ConstraintLayout contentLayout;
    public final ImageView ivBack;
    public final ImageView ivDesk;
    public final ImageView ivRangeLast;
    public final ImageView ivRangeNext;
    public final MineLineChart lineChart;
    public final MineLineChart chart;
    public final LinearLayout linearLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;
    public final MinePieChart pieChart;
    public final RecyclerView recyclerView;
    public final StatusBar statusBar;
    public final TextView tvSwitchExpense;
    public final TextView tvSwitchIncome;
    public final TextView tvDateMode;
    public final TextView tvPart1TotalAmount;
    public final TextView tvPart1DailyAmount;
    public final TextView tvPart1Count;
    public final TextView currentLabel;
    public final TextView previousLabel;
    public final TextView compareLabel;
    public final TextView dateText;
    public final TextView title;
    public final TextView titlePlaceholder;

    /**
     * Takes 29 views, two fewer than there are fields, because chart and title are not passed.
     * Most parameters share a type, so two swapped arguments still compile but bind views to the
     * wrong fields.
     */
    public ChartActivityBinding(@NonNull ConstraintLayout rootView, MineBarChart barChart, TextView periodTitle,
            TextView trendTitle, TextView rangeTitle, TextView summaryTitle, ConstraintLayout contentLayout,
            ImageView ivBack, ImageView ivDesk, ImageView ivRangeLast, ImageView ivRangeNext, MineLineChart lineChart,
            LinearLayout linearLayout, NestedScrollView scrollView, ConstraintLayout rootLayout, MinePieChart pieChart,
            RecyclerView recyclerView, StatusBar statusBar, TextView tvSwitchExpense, TextView tvSwitchIncome,
            TextView tvDateMode, TextView tvPart1TotalAmount, TextView tvPart1DailyAmount, TextView tvPart1Count,
            TextView currentLabel, TextView previousLabel, TextView compareLabel, TextView dateText,
            TextView titlePlaceholder) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.periodTitle = periodTitle;
        this.trendTitle = trendTitle;
        this.rangeTitle = rangeTitle;
        this.summaryTitle = summaryTitle;
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.ivDesk = ivDesk;
        this.ivRangeLast = ivRangeLast;
        this.ivRangeNext = ivRangeNext;
        this.lineChart = lineChart;
        // chart is set from lineChart, not from a separate argument, so the two names always point
        // at one view.
        this.chart = lineChart;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.tvSwitchExpense = tvSwitchExpense;
        this.tvSwitchIncome = tvSwitchIncome;
        this.tvDateMode = tvDateMode;
        this.tvPart1TotalAmount = tvPart1TotalAmount;
        this.tvPart1DailyAmount = tvPart1DailyAmount;
        this.tvPart1Count = tvPart1Count;
        this.currentLabel = currentLabel;
        this.previousLabel = previousLabel;
        this.compareLabel = compareLabel;
        this.dateText = dateText;
        // title is likewise set from dateText; changing text through either name changes the same
        // view.
        this.title = dateText;
        this.titlePlaceholder = titlePlaceholder;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns rootView, which is a separate parameter from rootLayout.
        return rootView;
    }
}
