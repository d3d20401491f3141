/*
 * Saves the monthly budget for the month selected in a BudgetViewModel, then announces the change.
 * run reads the month's start and end from the view model and looks up the existing "monthly"
 * budget for that range. It raises the requested amount to at least the range's total from
 * findTotal for type "category". It then inserts a new entity or updates the found one. A
 * BudgetChangedEvent is posted on the default EventBus in either case.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.util.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetViewModel;

public final class BudgetUpdateTask implements Runnable {
    public final BudgetViewModel viewModel;
    public final double budgetAmount;

    public BudgetUpdateTask(BudgetViewModel viewModel, double budgetAmount) {
        this.viewModel = viewModel;
        this.budgetAmount = budgetAmount;
    }

    /** The amount as the budget dialog gives it. */
    public BudgetUpdateTask(BudgetViewModel viewModel, float budgetAmount) {
        // Widens the float to double so both constructors share one field type.
        this(viewModel, (double) budgetAmount);
    }

    @Override
    public final void run() {
        BudgetViewModel viewModel = this.viewModel;
        double budgetAmount = this.budgetAmount;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The pair's first value is used as the range start and its second as the range end in
        // every lookup below.
        Pair datePair = viewModel.getYearMonthPair(viewModel.getSelectedTime());
        BudgetDao budgetDao = JQDatabase.getInstance().getCurrencyDao();
        Object first = datePair.first;
        Intrinsics.checkNotNullExpressionValue(first, "datePair.first");
        long start = ((Number) first).longValue();
        Object second = datePair.second;
        Intrinsics.checkNotNullExpressionValue(second, "datePair.second");
        // A null result means no monthly budget exists for this range yet, which selects the
        // insert branch below.
        BudgetEntity budgetEntity = budgetDao.findBudget(false, start, ((Number) second).longValue(), "monthly");

        BudgetDao budgetDao2 = JQDatabase.getInstance().getCurrencyDao();
        Object first2 = datePair.first;
        Intrinsics.checkNotNullExpressionValue(first2, "datePair.first");
        long start2 = ((Number) first2).longValue();
        Object second2 = datePair.second;
        Intrinsics.checkNotNullExpressionValue(second2, "datePair.second");
        // The saved amount never drops below the recorded total: asking for 500 when findTotal
        // reports 650 saves 650, while asking for 800 saves 800.
        double amount = Math.max(budgetAmount, budgetDao2.findTotal(false, start2, ((Number) second2).longValue(), "category").getTotalAmount());

        if (budgetEntity == null) {
            BudgetDao budgetDao3 = JQDatabase.getInstance().getCurrencyDao();
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis();
            String str;
            Intrinsics.checkNotNullExpressionValue(str = AssetNameFormatter.generateUUID(), "generateUUID()");

            Object first3 = datePair.first;
            Intrinsics.checkNotNullExpressionValue(first3, "datePair.first");
            long start3 = ((Number) first3).longValue();
            Object second3 = datePair.second;
            Intrinsics.checkNotNullExpressionValue(second3, "datePair.second");
            // A new entity gets id 0, creation and edit times of now, a fresh UUID and the
            // selected range as its bounds.
            budgetDao3.insert(new BudgetEntity(0L, currentTimeMillis, currentTimeMillis2, "", amount, "monthly", "", "", "", str, start3, ((Number) second3).longValue(), false, false, ""));

        } else {
            // Only the amount and edit time change, so the entity keeps its id, UUID and range.
            budgetEntity.setAmount(amount);
            budgetEntity.setEdit_time(System.currentTimeMillis());
            JQDatabase.getInstance().getCurrencyDao().update(budgetEntity);
        }
        EventBus.getDefault().post(new BudgetChangedEvent());
    }


}
