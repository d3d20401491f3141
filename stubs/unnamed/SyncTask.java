// Stand-in for datatransport's WorkInitializer step that unnamed/CallbackAdapter's critical section (the default arm
// of execute) runs: every stored transport context (Item) is handed to the scheduler (sink) with attempt 1.
// Firebase datatransport is not on this build's class path.
package unnamed;

public abstract class SyncTask {
    public final Source source;
    public final Sink sink;

    protected SyncTask(Source source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }

    /** A transport context. */
    public static final class Item {
    }

    public interface Source {
        Iterable<Item> getAll();
    }

    public interface Sink {
        void process(Item item, int attemptNumber);
    }
}
