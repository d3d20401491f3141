/*
 * Adds only a constructor, which forwards every argument unchanged and in the same order to
 * ChartActivityBinding; being final, it ends the hierarchy. The aliasing of chart to lineChart and
 * title to dateText therefore comes entirely from the superclass.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MineBarChart;
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MineLineChart;
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MinePieChart;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * The statistics screen's binding as ChartActivity builds it, view by view in layout order.
 */
public final class ChartBinding extends ChartActivityBinding {
    /**
     * The parameter order must match the superclass constructor exactly. Because most arguments
     * are TextView or ImageView, two swapped arguments still compile but bind views to the wrong
     * fields.
     */
    public ChartBinding(@NonNull ConstraintLayout rootView, MineBarChart barChart, TextView periodTitle,
            TextView trendTitle, TextView rangeTitle, TextView summaryTitle, ConstraintLayout contentLayout,
            ImageView ivBack, ImageView ivDesk, ImageView ivRangeLast, ImageView ivRangeNext, MineLineChart lineChart,
            LinearLayout linearLayout, NestedScrollView scrollView, ConstraintLayout rootLayout, MinePieChart pieChart,
            RecyclerView recyclerView, StatusBar statusBar, TextView tvSwitchExpense, TextView tvSwitchIncome,
            TextView tvDateMode, TextView tvPart1TotalAmount, TextView tvPart1DailyAmount, TextView tvPart1Count,
            TextView currentLabel, TextView previousLabel, TextView compareLabel, TextView dateText,
            TextView titlePlaceholder) {
        super(rootView, barChart, periodTitle, trendTitle, rangeTitle, summaryTitle, contentLayout, ivBack, ivDesk,
                ivRangeLast, ivRangeNext, lineChart, linearLayout, scrollView, rootLayout, pieChart, recyclerView,
                statusBar, tvSwitchExpense, tvSwitchIncome, tvDateMode, tvPart1TotalAmount, tvPart1DailyAmount,
                tvPart1Count, currentLabel, previousLabel, compareLabel, dateText, titlePlaceholder);
    }
}
