package unnamed;

/**
 * Runs tasks through its scheduler, but only once it has started: DispatchRunnable2 kind 3 drops a
 * task handed to it before that.
 */
public class ViewModelHost {
    /** Hands a runnable to the thread the host's tasks run on. */
    public interface Scheduler {
        void schedule(Runnable runnable);
    }

    public final Scheduler scheduler;
    public boolean started;

    public ViewModelHost(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
