package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetViewModel;

import java.util.List;

import android.util.Pair;

/**
 * Background reloads, run on the disk executor; kind picks the screen.
 * 4: the budget screen's month. The record groups of the selected month are read here, then
 * BudgetViewModel.LoadRecordsAction builds the budget summary on the main thread.
 * 5: the main screen's categories. Reading them opens the database, which runs its first-run
 * seeding (default categories, currencies) here instead of on the main thread of the first tab.
 */
public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                BudgetViewModel model = (BudgetViewModel) target;
                Pair<Long, Long> range = model.getYearMonthPair(model.getSelectedTime());
                RecordDao recordDao = JQDatabase.getInstance().getAccountDao();
                List<RecordGroup> groups = recordDao.getMonthlyExpenseGroups(range.first, range.second);
                List<RecordCategoryGroup> categoryGroups = recordDao.getExpenseCategoryGroups(range.first, range.second);
                BudgetViewModel.LoadRecordsAction action = new BudgetViewModel.LoadRecordsAction(model, groups, categoryGroups);
                model.getAppExecutors().mainThread().execute(action::invoke);
                return;
            }
            case 5: {
                DatabaseHolder repository = (DatabaseHolder) target;
                repository.categoryDao().getCategoryList();
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown refresh kind " + kind);
        }
    }
}
