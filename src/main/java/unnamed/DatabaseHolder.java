package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

/**
 * Mutable holder of the database and the executors; the no-argument constructor fills both.
 */
public class DatabaseHolder {
    public JQDatabase database;
    public AppExecutors executors;

    /**
     * The category screens' data access: the app database and a set of executors to run on.
     */
    public DatabaseHolder() {
        this.database = JQDatabase.getInstance();
        this.executors = sharedExecutors();
    }

    private static AppExecutors shared;

    /** One set of executors for every holder, so each screen does not start its own threads. */
    public static synchronized AppExecutors sharedExecutors() {
        if (shared == null) {
            shared = new AppExecutors();
        }
        return shared;
    }

    /** The same executors, under the name MainActivity reads. */
    public AppExecutors getAppExecutors() {
        return executors;
    }

    /** The categories dao (JQDatabase names it getRecordDao). */
    public CategoryDao categoryDao() {
        return database.getRecordDao();
    }
}
