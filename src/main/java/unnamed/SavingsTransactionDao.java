package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity;

/**
 * Changes single rows of the savings_transaction table; SavingsTransactionDaoImpl is the Room
 * implementation.
 */
public interface SavingsTransactionDao {
    /**
     * Writes every column of the row with the transaction's id; returns the number of rows changed.
     */
    int update(SavingsTransactionEntity transaction);

    /**
     * Removes the row with the transaction's id; returns the number of rows removed.
     */
    int delete(SavingsTransactionEntity transaction);
}
