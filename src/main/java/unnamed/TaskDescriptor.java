package unnamed;

/**
 * A task that a ViewModelHost runs through its scheduler once the host has started
 * (DispatchRunnable2 kind 3).
 */
public interface TaskDescriptor {
    void execute();
}
