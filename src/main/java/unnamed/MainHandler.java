package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Messages run on whichever looper is passed in, which need not be the main one.
 */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }

    private static Handler mainThreadHandler;

    /**
     * Runs the action on the main thread after the delay. Returns false if it could not be queued
     * (the main looper is quitting).
     */
    public static boolean runDelayed(long delayMillis, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        synchronized (MainHandler.class) {
            if (mainThreadHandler == null) {
                mainThreadHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainThreadHandler.postDelayed(action::invoke, delayMillis);
    }
}
