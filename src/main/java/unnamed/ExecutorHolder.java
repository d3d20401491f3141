/*
 * Shares one BackgroundExecutor instance app-wide through a static constant.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

  public static final Executor backgroundExecutor = new BackgroundExecutor();
}
