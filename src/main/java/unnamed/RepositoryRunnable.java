package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.RecordType;

import java.util.List;

/**
 * Loads the categories of a record type on the thread it runs on and hands them, wrapped for the
 * category grid, to the callback on the main thread. MODE_CATEGORIES is the only mode.
 */
public class RepositoryRunnable implements Runnable {
    public static final int MODE_CATEGORIES = 2;

    public final RecordRepository repository;
    public final RecordType recordType;
    public final ResultCallback callback;
    public final int mode;

    public RepositoryRunnable(RecordRepository repository, RecordType recordType, ResultCallback callback, int mode) {
        this.repository = repository;
        this.recordType = recordType;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        final List<AccountItemState> states = repository.loadCategoryStates(recordType);
        repository.executors.mainThread.execute(() -> callback.success(states));
    }
}
