package unnamed;

/**
 * Injects a {@link ReminderWorker} through the application component.
 */
public interface WorkerBuilder {
    WorkerBuilder worker(ReminderWorker worker);

    void inject();
}
