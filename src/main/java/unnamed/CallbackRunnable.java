/*
 * Holds an ApiResponse so that running it hands the response to the ResultCallback's success
 * method.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
  public final ResultCallback callback;
  public final ApiResponse result;

  public CallbackRunnable(ValueHolder valueHolder, ResultCallback resultCallback, ApiResponse apiResponse) {
    this.callback = resultCallback;
    this.result = apiResponse;
  }

  @Override
  public void run() {
    this.callback.success(this.result);
  }
}
