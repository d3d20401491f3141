// Stand-in for Firebase datatransport's SynchronizationGuard (transport-runtime, not on this build's class path),
// under the name unnamed/CallbackAdapter gives it: only the critical-section callback whose execute() CallbackAdapter
// implements. The app never runs datatransport's critical sections.
package unnamed;

public interface Task {
    /** Work that runs while the guard is held. */
    interface Callback {
        Object execute();
    }
}
