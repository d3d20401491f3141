// Stand-in for Firebase datatransport's SQLiteEventStore (transport-runtime, not on this build's class path), under
// the name unnamed/CallbackAdapter gives it. Only what CallbackAdapter's store lambdas (classId 5 and the default
// arm of apply) name: the store's clock, its static logger, the database-action interface and the metadata entry.
// The app never creates an event store; these lambdas came in with R8's class merging.
package unnamed;

import java.util.logging.Logger;

public abstract class EventLogStore {
    public static final Logger LOGGER = Logger.getLogger("TRuntime.SQLiteEventStore");

    /** The store's wall clock. */
    public final Clock clock;

    protected EventLogStore(Clock clock) {
        this.clock = clock;
    }

    public interface Clock {
        long nowMillis();
    }

    /** A piece of work run against the store's database or one of its cursors. */
    public interface DatabaseAction {
        Object apply(Object input);
    }

    /** One metadata row (key and value) of a stored event. */
    public static final class LogEntry {
        public final String key;
        public final String value;

        public LogEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
