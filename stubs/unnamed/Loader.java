// Stand-in for the datatransport store read that unnamed/CallbackAdapter's critical section (classId 0 of execute)
// runs; Firebase datatransport is not on this build's class path.
package unnamed;

public interface Loader {
    Object load();
}
