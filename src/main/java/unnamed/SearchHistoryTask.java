package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the past keywords in place of the old list (mode 2, the only one) on the thread it runs on,
 * then hands the stored list to the callback on the main thread.
 */
public class SearchHistoryTask implements Runnable {
    public final SearchHistoryHolder holder;
    public final List<String> keywords;
    public final ResultCallback callback;
    public final int mode;

    public SearchHistoryTask(SearchHistoryHolder holder, List<String> keywords, ResultCallback callback, int mode) {
        this.holder = holder;
        this.keywords = keywords == null ? new ArrayList<>() : new ArrayList<>(keywords);
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        holder.saveHistory(keywords);
        holder.appExecutors.mainThread.execute(() -> callback.success(keywords));
    }
}
