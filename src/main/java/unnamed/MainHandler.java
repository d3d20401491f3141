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
}
