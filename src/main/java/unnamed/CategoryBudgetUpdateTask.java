/*
 * Runs as a Runnable on the view model's disk executor, where CategoryBudgetObserver queues it. It
 * finds the category's budget for the month through BudgetDao, writes it, then posts
 * BudgetChangedEvent on EventBus.
 */
package unnamed;

import android.util.Pair;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves a category's budget for the view model's month, inserting a "category" row when none exists
 * and updating it otherwise, then tells the budget screens.
 */
public final class CategoryBudgetUpdateTask implements Runnable {
    public final BudgetViewModel viewModel;
    public final String categoryUniqueName;
    public final double amount;

    public CategoryBudgetUpdateTask(BudgetViewModel viewModel, String categoryUniqueName, double amount) {
        this.viewModel = viewModel;
        this.categoryUniqueName = categoryUniqueName;
        this.amount = amount;
    }

    @Override
    public void run() {
        // The month bounds come from the view model's selected time when the task runs, not when
        // it was queued.
        Pair<Long, Long> month = viewModel.getYearMonthPair(viewModel.getSelectedTime());
        BudgetDao dao = JQDatabase.getInstance().getCurrencyDao();
        // Only rows with isHide false are searched, and a new row is also written with isHide
        // false.
        BudgetEntity budget = dao.findCategoryBudget(false, month.first, month.second, categoryUniqueName);
        long now = System.currentTimeMillis();
        if (budget == null) {
            // The id 0L becomes NULL through nullif in the insert, so the table assigns the id.
            // The month bounds are stored as startDate and endDate, so later findCategoryBudget
            // calls for that month match this row.
            dao.insert(new BudgetEntity(0L, now, now, "", amount, "category", categoryUniqueName, "", "",
                    AssetNameFormatter.generateUUID(), month.first, month.second, false, false, ""));
        } else {
            budget.setAmount(amount);
            budget.setEdit_time(now);
            dao.update(budget);
        }
        // The event is posted after either branch, on this executor thread.
        EventBus.getDefault().post(new BudgetChangedEvent());
    }
}
