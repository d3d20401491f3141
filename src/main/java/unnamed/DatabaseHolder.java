package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

/**
 * Mutable holder; both fields are null until assigned.
 */
public class DatabaseHolder {
    public JQDatabase database;
    public AppExecutors helper;
}
