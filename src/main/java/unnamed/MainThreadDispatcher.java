package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a job right away, or posts it to the main thread while another job is running
 */
public class MainThreadDispatcher {

    public final Handler handler;
    public boolean busy;

    public MainThreadDispatcher() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    public synchronized void dispatch(PendingJob<?> job) {
        if (busy) {
            // Send it for later.
            handler.obtainMessage(MessageCallback.MESSAGE, job).sendToTarget();
        } else {
            busy = true;
            job.execute();
            busy = false;
        }
    }

    public static final class MessageCallback implements Handler.Callback {

        static final int MESSAGE = 1;

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MESSAGE) {
                PendingJob<?> job = (PendingJob<?>) message.obj;
                job.execute();
                return true;
            }
            return false;
        }

    }

}
