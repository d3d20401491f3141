package unnamed;

import java.util.Collections;

/**
 * Tells a ResultCallback that nothing is stored: it gets an empty list. Posted to the main thread
 * (search history: kind 1).
 */
public final class EmptyResultRunnable implements Runnable {
    public final ResultCallback callback;
    public final int kind;

    public EmptyResultRunnable(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        callback.success(Collections.emptyList());
    }
}
