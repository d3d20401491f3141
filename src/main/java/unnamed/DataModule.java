package unnamed;

/**
 * Module of the application component for the database and executors. It holds no state; the
 * database itself comes from JQDatabase.getInstance().
 */
public final class DataModule {
}
