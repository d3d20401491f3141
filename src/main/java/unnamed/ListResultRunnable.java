package unnamed;

import java.util.List;

/**
 * Hands a loaded list to a ResultCallback; posted to the main thread (search history: kind 1).
 */
public final class ListResultRunnable implements Runnable {
    public final ResultCallback callback;
    public final List list;
    public final int kind;

    public ListResultRunnable(ResultCallback callback, List list, int kind) {
        this.callback = callback;
        this.list = list;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        callback.success(list);
    }
}
