package unnamed;

import androidx.lifecycle.LiveData;

import com.belvolin.money.save.keep.moneysaver.db.model.BudgetCategorySumEntity;
import com.belvolin.money.save.keep.moneysaver.db.model.BudgetModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;

import java.util.List;

/**
 * Reads and writes budget_entity. A budget is found by its hidden flag, its period and its type
 * ("monthly" for the month's amount, "category" for a category's).
 */
public interface BudgetDao {
    BudgetEntity getBudget(boolean isHide, long startDate, long endDate, String type);

    BudgetEntity findBudget(boolean isHide, long startDate, long endDate, String type);

    /**
     * The sum and count of the budgets of one type in the period.
     */
    BudgetCategorySumEntity findTotal(boolean isHide, long startDate, long endDate, String type);

    long insertBudget(BudgetEntity budget);

    long insert(BudgetEntity budget);

    void update(BudgetEntity budget);

    /**
     * The budgets (monthly and per category) of the period with their category's names and icon,
     * refreshed whenever budget_entity or category changes.
     */
    LiveData<List<BudgetModel>> queryRecordGroups(boolean isHide, long startDate, long endDate);

    /** The budget of one category in the period, or null. */
    BudgetEntity findCategoryBudget(boolean isHide, long startDate, long endDate, String categoryUniqueName);
}
