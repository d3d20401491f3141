/*
 * Room schema migration whose constructor argument picks both the version step and the SQL that
 * runs. Variant 1 migrates from version 5 to 6 and any other variant from 2 to 3. migrate creates
 * the webdav_account table for variant 0, and the budget_entity table with a unique uuid index for
 * every other value.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CreateTablesMigration extends Migration {
    public CreateTablesMigration(int variant) {
        // For example, new CreateTablesMigration(1) covers 5 to 6, while 0 or any other value
        // covers 2 to 3.
        super(variant != 1 ? 2 : 5, variant != 1 ? 3 : 6);
        this.variant = variant;
    }

    public final int variant;

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch (this.variant) {
            case 0:
                // The table is created inside a non-exclusive transaction that is marked
                // successful only after execSQL returns.
                database.beginTransactionNonExclusive();
                database.execSQL("CREATE TABLE webdav_account (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,url TEXT NOT NULL,account TEXT NOT NULL,psw TEXT NOT NULL)");
                database.setTransactionSuccessful();
                database.endTransaction();
                break;
            default:
                database.beginTransactionNonExclusive();
                // IF NOT EXISTS turns both the table and the index statement into no-ops when the
                // object is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `budget_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL, `bookUUId` TEXT NOT NULL, `amount` REAL NOT NULL, `type` TEXT NOT NULL, `categoryUniqueName` TEXT, `desc` TEXT NOT NULL, `cny` TEXT NOT NULL, `delete` TEXT NOT NULL DEFAULT '', `uuid` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, UNIQUE(`uuid`))");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_budget_entity_uuid` ON `budget_entity` (`uuid`)");
                database.setTransactionSuccessful();
                database.endTransaction();
        }
    }
}
