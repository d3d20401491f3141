/*
 * Single-method completion callback invoked with the Task that finished.
 */
package unnamed;

public interface TaskListener<TResult> {
    public abstract void onComplete(Task task);
}
