/*
 * Controller contract: start, pause and clear, plus ready, running and paused queries.
 */
package unnamed;

public interface ControllerState {
  void start();

  boolean isPaused();

  void pause();

  void clear();

  boolean isReady();

  boolean isRunning();
}
