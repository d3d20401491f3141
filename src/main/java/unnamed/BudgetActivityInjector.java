/*
 * Injection entry point that receives a BudgetActivity to supply its dependencies.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity;

public interface BudgetActivityInjector {

    void injectBudgetActivity(BudgetActivity activity);
}
