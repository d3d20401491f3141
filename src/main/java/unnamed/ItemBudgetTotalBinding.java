/*
 * Holds the views of the budget total row under its LinearLayout root: a PercentageChartView and
 * ten TextViews. It has no inflate or bind, so whoever constructs it must already have found each
 * view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.PercentageChartView;

/**
 * The total row of the budget list (item_budget_total): the month's budget, spent and left amounts,
 * per day, with the ring of what is left.
 */
public final class ItemBudgetTotalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final PercentageChartView chartView;
    public final TextView tvRemaining;
    public final TextView tvSpent;
    public final TextView tvBalance;
    public final TextView tvLimit;
    public final TextView tvTotalBudget;
    public final TextView tvTotalBudgetLabel;
    public final TextView remainingLabel;
    public final TextView spentLabel;
    public final TextView labelBalance;
    public final TextView labelLimit;

    /**
     * Arguments are matched by position and ten of them share the type TextView, so swapping two
     * still compiles but puts texts in the wrong places.
     */
    public ItemBudgetTotalBinding(@NonNull LinearLayout rootView, PercentageChartView chartView, TextView tvRemaining,
            TextView tvSpent, TextView tvBalance, TextView tvLimit, TextView tvTotalBudget, TextView tvTotalBudgetLabel,
            TextView remainingLabel, TextView spentLabel, TextView labelBalance, TextView labelLimit) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.tvRemaining = tvRemaining;
        this.tvSpent = tvSpent;
        this.tvBalance = tvBalance;
        this.tvLimit = tvLimit;
        this.tvTotalBudget = tvTotalBudget;
        this.tvTotalBudgetLabel = tvTotalBudgetLabel;
        this.remainingLabel = remainingLabel;
        this.spentLabel = spentLabel;
        this.labelBalance = labelBalance;
        this.labelLimit = labelLimit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
