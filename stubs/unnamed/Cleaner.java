// Stand-in for the datatransport clean-up that unnamed/CallbackAdapter's critical section (classId 1 of execute)
// runs against its store; Firebase datatransport is not on this build's class path.
package unnamed;

public abstract class Cleaner {
    public final Store store;

    protected Cleaner(Store store) {
        this.store = store;
    }

    public interface Store {
        void flush();
    }
}
