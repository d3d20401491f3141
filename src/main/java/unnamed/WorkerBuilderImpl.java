/*
 * Supplies the reminder worker for injection. worker() returns a new builder that keeps the same
 * component and holds the given worker. inject() checks the worker and then hands it to the
 * component, so worker() must be called first.
 */
package unnamed;

/**
 * The application component's {@link WorkerBuilder}; it starts without a worker.
 */
public final class WorkerBuilderImpl implements WorkerBuilder {
    public final DaggerAppComponent component;
    public final ReminderWorker worker;

    public WorkerBuilderImpl(DaggerAppComponent component, ReminderWorker worker) {
        this.component = component;
        this.worker = worker;
    }

    @Override
    public WorkerBuilder worker(ReminderWorker worker) {
        return new WorkerBuilderImpl(component, worker);
    }

    @Override
    public void inject() {
        NullChecks.checkParameter(worker, "worker");
        component.injectWorker(worker);
    }
}
