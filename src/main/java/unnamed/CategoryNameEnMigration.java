package unnamed;

public class CategoryNameEnMigration extends Segment
{
    public CategoryNameEnMigration() {
        super(3, 4);
    }
    
    /**
     * Adds the nullable TEXT column category_name_en to category inside one transaction.
     */
    @Override
    public void dispatch(final SqliteDatabase db) {
        db.beginTransactionNonExclusive();
        db.execSQLNoArgs("ALTER TABLE category ADD COLUMN category_name_en TEXT");
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
