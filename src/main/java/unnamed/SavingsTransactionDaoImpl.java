/*
 * Writes changes to single rows of savings_transaction, matched by the primary key id. The
 * constructor builds one statement adapter for updates and one for deletes, both tied to the given
 * database. update() and delete() each run their adapter inside a database transaction and return
 * the number of rows the statement touched, which is 0 when no row has that id.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity;

/**
 * Room-style updates and deletes of single savings_transaction rows, matched by id.
 */
public final class SavingsTransactionDaoImpl implements SavingsTransactionDao {
    public final RoomDatabase __db;

    public final EntityDeletionOrUpdateAdapter<SavingsTransactionEntity> __updateAdapterOfSavingsTransactionEntity;

    public final EntityDeletionOrUpdateAdapter<SavingsTransactionEntity> __deletionAdapterOfSavingsTransactionEntity;

    public SavingsTransactionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfSavingsTransactionEntity = new EntityDeletionOrUpdateAdapter<SavingsTransactionEntity>(__db) {
            @Override
            public String createQuery() {
                // Each of the ten columns is set from the entity, id included. OR ABORT makes a
                // constraint failure undo only this statement and raise an error.
                return "UPDATE OR ABORT `savings_transaction` SET `id` = ?,`plan_id` = ?,`type` = ?,`amount` = ?,`transaction_fee` = ?,`from_account_id` = ?,`to_account_id` = ?,`transaction_date` = ?,`note` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsTransactionEntity value) {
                SavingsPlanDaoImpl.bindTransaction(stmt, value);
                // Parameter 11 is the WHERE id; the ten SET parameters before it are left to
                // SavingsPlanDaoImpl.bindTransaction.
                stmt.bindLong(11, value.id);
            }
        };
        this.__deletionAdapterOfSavingsTransactionEntity = new EntityDeletionOrUpdateAdapter<SavingsTransactionEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `savings_transaction` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsTransactionEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    @Override
    public int update(SavingsTransactionEntity transaction) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _result = __updateAdapterOfSavingsTransactionEntity.handle(transaction);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Commits only if setTransactionSuccessful ran; when handle throws, the change is
            // rolled back and the exception propagates.
            __db.endTransaction();
        }
    }

    @Override
    public int delete(SavingsTransactionEntity transaction) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _result = __deletionAdapterOfSavingsTransactionEntity.handle(transaction);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
