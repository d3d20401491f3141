package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery;

import java.util.List;

/**
 * Reads records on the thread it runs on: a page of a query, a page of a keyword search, or one
 * record by id. Pages go to the callback on that same thread; a single record is handed to the main
 * thread first.
 */
public class RecordLoadTask implements Runnable {
    public final RecordRepository repository;
    public final RecordQuery query;
    public final String keyword;
    public final int pageSize;
    public final int page;
    public final long recordId;
    public final LoadCallback callback;

    /** A page of the records the query selects. */
    public RecordLoadTask(RecordRepository repository, RecordQuery query, int pageSize, int page,
                          LoadCallback callback) {
        this(repository, query, null, pageSize, page, -1L, callback);
    }

    /** A page of the records the keyword finds. */
    public RecordLoadTask(RecordRepository repository, int pageSize, int page, String keyword,
                          LoadCallback callback) {
        this(repository, null, keyword, pageSize, page, -1L, callback);
    }

    /** The record with this id; the callback gets null when it is gone. */
    public RecordLoadTask(RecordRepository repository, long recordId, LoadCallback callback) {
        this(repository, null, null, 0, 0, recordId, callback);
    }

    private RecordLoadTask(RecordRepository repository, RecordQuery query, String keyword, int pageSize,
                           int page, long recordId, LoadCallback callback) {
        this.repository = repository;
        this.query = query;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.page = page;
        this.recordId = recordId;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            if (recordId > 0) {
                Record record = repository.getRecord(recordId);
                // DispatchRunnable2 kind 7 hands the record to the callback's success.
                repository.executors.mainThread.execute(new DispatchRunnable2(callback, record, 7));
                return;
            }
            List<Record> records = query != null
                    ? repository.loadRecords(query, page, pageSize)
                    : repository.searchRecords(keyword, page, pageSize);
            callback.success(records);
        } catch (RuntimeException e) {
            callback.failure(ResponseError.of(e));
        }
    }
}
