package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Upgrades the schema from version 6 to 7: adds the transfer, savings_plan and savings_transaction
 * tables. JQDatabase_Impl creates a fresh database with the same statements, so both paths give
 * the same schema.
 */
public class Migration6To7 extends Migration {

    /**
     * One row per transfer between two accounts (TransferEntity). `desc` and `delete` are SQL
     * keywords and stay quoted.
     */
    public static final String CREATE_TRANSFER = "CREATE TABLE IF NOT EXISTS `transfer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desc` TEXT, `time` INTEGER NOT NULL, `syncId` TEXT, `exchangeRate` REAL NOT NULL, `fee` REAL NOT NULL, `feeDesc` TEXT, `feeAccountId` INTEGER NOT NULL, `discountAmount` REAL NOT NULL, `discountDesc` TEXT, `discountAccountId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `amount` REAL NOT NULL, `fromCurrency` TEXT, `fromCurrencySymbol` TEXT, `fromAccountName` TEXT, `toAccountId` INTEGER NOT NULL, `delete` INTEGER NOT NULL, `toCurrency` TEXT, `toCurrencySymbol` TEXT, `toAccountName` TEXT, `syncStatus` INTEGER NOT NULL)";

    public static final String CREATE_TRANSFER_TIME_INDEX = "CREATE INDEX IF NOT EXISTS `index_transfer_time` ON `transfer` (`time`)";

    /**
     * One row per savings plan (SavingsPlanEntity). Column names are the ones SavingsPlanViewModel
     * reads.
     */
    public static final String CREATE_SAVINGS_PLAN = "CREATE TABLE IF NOT EXISTS `savings_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `target_amount` REAL NOT NULL, `current_amount` REAL NOT NULL, `start_date` INTEGER NOT NULL, `deadline` INTEGER NOT NULL, `note` TEXT, `is_completed` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `icon_name` TEXT, `color` INTEGER NOT NULL, `currency_symbol` TEXT, `is_archived` INTEGER NOT NULL, `savings_mode` INTEGER NOT NULL, `auto_amount` REAL NOT NULL, `auto_cycle_days` INTEGER NOT NULL, `income_ratio` REAL NOT NULL, `balance_ratio` REAL NOT NULL, `income_category_ids` TEXT, `expense_category_ids` TEXT, `from_account_id` INTEGER NOT NULL, `to_account_id` INTEGER NOT NULL)";

    /**
     * One row per deposit (type 0) or withdrawal (type 1) of a plan (SavingsTransactionEntity).
     */
    public static final String CREATE_SAVINGS_TRANSACTION = "CREATE TABLE IF NOT EXISTS `savings_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plan_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `transaction_fee` REAL NOT NULL, `from_account_id` INTEGER NOT NULL, `to_account_id` INTEGER NOT NULL, `transaction_date` INTEGER NOT NULL, `note` TEXT, `created_at` INTEGER NOT NULL)";

    public static final String CREATE_SAVINGS_TRANSACTION_PLAN_INDEX = "CREATE INDEX IF NOT EXISTS `index_savings_transaction_plan_id` ON `savings_transaction` (`plan_id`)";

    public Migration6To7() {
        super(6, 7);
    }

    /**
     * Creates the three tables in the order of the statements above.
     */
    public static void createTables(SupportSQLiteDatabase database) {
        database.execSQL(CREATE_TRANSFER);
        database.execSQL(CREATE_TRANSFER_TIME_INDEX);
        database.execSQL(CREATE_SAVINGS_PLAN);
        database.execSQL(CREATE_SAVINGS_TRANSACTION);
        database.execSQL(CREATE_SAVINGS_TRANSACTION_PLAN_INDEX);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every statement uses IF NOT EXISTS, so a database that already holds one of the tables
        // still upgrades.
        database.beginTransactionNonExclusive();
        try {
            createTables(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
