package unnamed;

import java.util.Collections;

/**
 * Tells a ResultCallback that the stored value could not be read. ResultCallback has no failure
 * path, so it gets an empty list, as when nothing is stored. Posted to the main thread (search
 * history: kind 2).
 */
public final class ErrorResultRunnable implements Runnable {
    public final ResultCallback callback;
    public final int kind;

    public ErrorResultRunnable(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        callback.success(Collections.emptyList());
    }
}
