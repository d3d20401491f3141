/*
 * Room migration from schema 4 to 5. It creates the asset_entity table with a unique uuid index
 * and adds five account and time columns to record, all in one transaction.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.beginTransactionNonExclusive();
        // IF NOT EXISTS makes the table and index creation a no-op when they already exist, so
        // those two steps can be repeated without error.
        String tableSql = "CREATE TABLE IF NOT EXISTS `asset_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL, `repayment_day` INTEGER NOT NULL, `statement_day` INTEGER NOT NULL, `account_name` TEXT NOT NULL, `desc` TEXT NOT NULL, `icon` TEXT NOT NULL, `syncId` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `cny` TEXT NOT NULL, `last4` TEXT NOT NULL, `delete` TEXT NOT NULL, `type` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `color` INTEGER NOT NULL, `amount` REAL NOT NULL, `debtAmount` REAL NOT NULL, `creditAmount` REAL NOT NULL, `inTotal` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, UNIQUE(`uuid`))";
        String indexSql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_entity_uuid` ON `asset_entity` (`uuid`)";
        database.execSQL(tableSql);
        database.execSQL(indexSql);
        // ALTER TABLE ADD COLUMN fails if record already has a column of that name, so this
        // requires that none of the five columns exists yet.
        String s = "ALTER TABLE record ADD COLUMN account_uuid TEXT";
        database.execSQL(s);
        String s1 = "ALTER TABLE record ADD COLUMN account_cny TEXT";
        database.execSQL(s1);
        // SQLite refuses to add a NOT NULL column without a non-null default, so existing rows get
        // 0, 1.0 or 0 here.
        String s2 = "ALTER TABLE record ADD COLUMN account_amount REAL NOT NULL DEFAULT 0";
        database.execSQL(s2);
        String s3 = "ALTER TABLE record ADD COLUMN account_rate REAL NOT NULL DEFAULT 1.0";
        database.execSQL(s3);
        String s4 = "ALTER TABLE record ADD COLUMN create_time INTEGER NOT NULL DEFAULT 0";
        database.execSQL(s4);
        // Only after setTransactionSuccessful does endTransaction commit the changes; otherwise
        // they are rolled back.
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
