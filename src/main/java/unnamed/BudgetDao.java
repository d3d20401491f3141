package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.BudgetCategorySumEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;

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
}
