/*
 * Executor decorator: every task is wrapped in a SafeRunnable before reaching the delegate, and
 * that wrapper catches any Exception and logs it instead of letting it escape.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A wrapper that logs information about background execution failures. */
public class LoggingExecutor implements Executor {

  public final Executor delegate;

  public LoggingExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable runnable) {
    delegate.execute(new SafeRunnable(runnable));
  }

  public static class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
      this.task = task;
    }

    @Override
    public void run() {
      try {
        // Errors that are not Exceptions still propagate out of run.
        task.run();
      } catch (Exception e) {
        BaseSource.logError("Executor", "Background execution failure.", e);
      }
    }
  }
}
