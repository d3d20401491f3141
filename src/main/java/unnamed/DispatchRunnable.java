package unnamed;

import android.util.Pair;

import com.belvolin.money.save.keep.moneysaver.db.model.RecordCountDays;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordType;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountViewModel;
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetViewModel;

/**
 * Background work handed to an executor; kind picks it. 10 counts the records for the account tab,
 * 11 prepares a category budget (the category picker, or the amount of the chosen category), and any
 * other kind runs the target, which must then be a Runnable.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                AccountViewModel viewModel = (AccountViewModel) target;
                RecordCountDays countDays = JQDatabase.getInstance().getAccountDao().getRecordCountDays();
                viewModel.getRecordCountData().postValue(countDays == null ? 0 : (int) countDays.getCount());
                return;
            }
            case 11: {
                // Without a chosen category the expense categories go to the picker; with one, its
                // current budget for the month is asked to be changed.
                BudgetViewModel viewModel = (BudgetViewModel) target;
                String name = viewModel.getSelectedName();
                if (name == null) {
                    viewModel.getSummaryList().postValue(new RecordRepository().loadCategoryStates(RecordType.EXPENSE));
                    return;
                }
                Pair<Long, Long> month = viewModel.getYearMonthPair(viewModel.getSelectedTime());
                BudgetEntity budget = JQDatabase.getInstance().getCurrencyDao().findCategoryBudget(false, month.first, month.second, name);
                viewModel.getCategoryBudgetRequest().postValue(new Pair<>(name, budget == null ? 0.0 : budget.getAmount()));
                return;
            }
            default:
                ((Runnable) target).run();
        }
    }
}
