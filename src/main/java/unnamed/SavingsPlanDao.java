package unnamed;

import androidx.room.RoomDatabase;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity;

import java.util.List;

/**
 * Reads and writes the savings_plan table and the plan's rows of savings_transaction;
 * SavingsPlanDaoImpl is the Room implementation.
 */
public interface SavingsPlanDao {
    /**
     * The database the DAO runs on, for callers that run their own queries on it.
     */
    RoomDatabase getDatabase();

    /**
     * Every plan, active ones first, then by creation time.
     */
    List<SavingsPlanEntity> getAllPlans();

    /**
     * Plans that are neither archived nor completed and use the given savings mode.
     */
    List<SavingsPlanEntity> getActivePlansByMode(int savingsMode);

    SavingsPlanEntity getPlanById(long id);

    /**
     * Inserts the plan (an id of 0 gets a new id) and returns its row id.
     */
    long insertPlan(SavingsPlanEntity plan);

    int updatePlan(SavingsPlanEntity plan);

    /**
     * Removes the plan with this id together with its transactions.
     */
    void deletePlanById(long id);

    /**
     * The plan's newest transaction by transaction date, or null when it has none.
     */
    SavingsTransactionEntity getLatestTransaction(long planId);

    /**
     * Inserts the transaction (an id of 0 gets a new id) and returns its row id.
     */
    long insertTransaction(SavingsTransactionEntity transaction);

    /**
     * The plan's transactions, newest first.
     */
    List<SavingsTransactionEntity> getTransactions(long planId);

    /**
     * Sum of the plan's deposits, or null when it has none.
     */
    Double getDepositTotal(long planId);

    /**
     * Sum of the plan's withdrawals, or null when it has none.
     */
    Double getWithdrawTotal(long planId);
}
