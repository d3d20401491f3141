/*
 * Room migration from schema version 3 to 4 that adds a nullable text column category_name_en to
 * the category table inside a transaction.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CategoryNameEnMigration extends Migration
{
    public CategoryNameEnMigration() {
        super(3, 4);
    }
    
    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        db.beginTransactionNonExclusive();
        db.execSQL("ALTER TABLE category ADD COLUMN category_name_en TEXT");
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
