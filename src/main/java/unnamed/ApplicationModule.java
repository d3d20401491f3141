package unnamed;

/**
 * Module of the application component for the reminder, notification and storage objects. It
 * holds no state; DaggerAppComponent only checks that it is present.
 */
public final class ApplicationModule {
}
