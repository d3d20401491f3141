/*
 * Runs cancellation once and hands it to an optional listener and an optional platform
 * CancellationSignal. cancel2 flips the canceled flag under the object's lock and takes copies of
 * the listener and signal. It notifies them outside the lock, then clears inProgress and wakes
 * waiters. setOnCancelListener waits out any cancellation in progress before swapping the
 * listener, and it fires a newly set listener at once if cancellation has already happened.
 */
package unnamed;

import android.os.CancellationSignal;

/**
 * 取消助手
 */
public final class CancellationHelper {
    public boolean canceled;
    public OnCancelListener cancelListener;
    public Object cancellationSignal;
    public boolean inProgress;

    /**
     * 取消监听器
     */
    public interface OnCancelListener {
        void onCancel();

    }

    public static class CancellationSignalCompat {

        public static void cancelSignal(Object signal) {
            ((CancellationSignal) signal).cancel();
        }

        public static CancellationSignal createCancellationSignal() {
            return new CancellationSignal();
        }
    }

    public void cancel2() {
        /*
           线程内部通知取消
         */
        OnCancelListener listener;
        Object signal;
        // Only the first call gets past this block; later calls return without notifying anyone
        // again.
        synchronized (this) {
            if (canceled) {
                return;
            } else {
                canceled = true;
                inProgress = true;
                listener = cancelListener;
                signal = cancellationSignal;
            }
        }
        // Callbacks run outside the lock, so a listener that calls back into this object cannot
        // deadlock on it.
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null) {
                CancellationSignalCompat.cancelSignal(signal);
            }
        } finally {
            // Runs even if a callback throws, so threads waiting in setOnCancelListener are always
            // released.
            synchronized (this) {
                inProgress = false;
                notifyAll();
            }
        }
    }


    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Blocks while cancel2 is delivering, so a listener cannot be replaced halfway through
            // a cancellation; interrupts are swallowed and the wait continues.
            while (inProgress) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }

            if (cancelListener == listener) {
                return;
            } else {
                cancelListener = listener;
                if (!canceled || listener == null) {
                    return;
                }
            }
        }
        // A listener registered after cancellation is told immediately, outside the lock.
        listener.onCancel();

    }
}
