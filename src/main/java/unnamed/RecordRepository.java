package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordType;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the record table for the record screens. Every method runs on the calling thread, so
 * callers hand the work to executors first.
 */
public class RecordRepository {
    public final JQDatabase database;
    public final AppExecutors executors;
    /** The same executors, under the name the category and search code reads. */
    public final AppExecutors appExecutors;

    public RecordRepository() {
        this(JQDatabase.getInstance(), DatabaseHolder.sharedExecutors());
    }

    public RecordRepository(JQDatabase database, AppExecutors executors) {
        this.database = database;
        this.executors = executors;
        this.appExecutors = executors;
    }

    /** The record dao (JQDatabase names it getAccountDao). */
    public RecordDao recordDao() {
        return database.getAccountDao();
    }

    /** The categories dao (JQDatabase names it getRecordDao). */
    public CategoryDao categoryDao() {
        return database.getRecordDao();
    }

    /**
     * One page (1-based) of the records the query selects, newest first as the dao orders them. A
     * keyword searches descriptions and category names; otherwise the type (-1 for all), the time
     * range and the categories filter.
     */
    public List<Record> loadRecords(RecordQuery query, int page, int pageSize) {
        long limit = pageSize;
        long offset = (long) Math.max(page - 1, 0) * pageSize;
        String keyword = query.getKeyword();
        if (keyword != null && !keyword.isEmpty()) {
            return recordDao().searchRecords("%" + keyword + "%", limit, offset);
        }
        long start = query.getStartTime();
        long end = query.getEndTime() > 0 ? query.getEndTime() : Long.MAX_VALUE;
        int type = query.getType();
        String[] categories = query.getCategories();
        if (categories != null && categories.length > 0) {
            if (type == -1) {
                return recordDao().getRecordsByTimeAndCategories(start, end, limit, offset, categories);
            }
            return recordDao().getRecordsByTypeAndCategoriesPage(type, start, end, limit, offset, categories);
        }
        if (type == -1) {
            return recordDao().getRecordsInRange(start, end, limit, offset);
        }
        return recordDao().getRecordsByTypeInRangePage(type, start, end, limit, offset);
    }

    /** One page (1-based) of the records whose description or category matches the keyword. */
    public List<Record> searchRecords(String keyword, int page, int pageSize) {
        long offset = (long) Math.max(page - 1, 0) * pageSize;
        // The dao takes a LIKE pattern: the keyword may stand anywhere in the text.
        return recordDao().searchRecords("%" + (keyword == null ? "" : keyword) + "%", pageSize, offset);
    }

    /** The record with its category and currency, or null when it is gone. */
    public Record getRecord(long id) {
        return recordDao().getRecordById(id);
    }

    /**
     * The visible categories of the type (0 for expense, 1 for any other type) in their stored
     * order, each wrapped unselected for the category grid.
     */
    public List<AccountItemState> loadCategoryStates(RecordType recordType) {
        int type = recordType == RecordType.EXPENSE ? 0 : 1;
        List<AccountItemState> states = new ArrayList<>();
        // The dao's names are crossed: getVisibleCategories reads type 0, getAllCategories type 1.
        List<CategoryModel> models = type == 0 ? categoryDao().getVisibleCategories() : categoryDao().getAllCategories();
        if (models != null) {
            for (CategoryModel model : models) {
                if (model.getType() == type) {
                    states.add(new AccountItemState(model));
                }
            }
        }
        return states;
    }

    /**
     * The expense totals per category of the range for the statistics screen, handed to the callback
     * on the repository's executor (QueryTask kind 0).
     */
    public void loadCachedSummary(long startTime, long endTime, RecordCallback callback) {
        executors.executor.execute(new QueryTask(this, startTime, endTime, callback, 0));
    }

    /**
     * The income totals per category of the range for the statistics screen, handed to the callback
     * on the repository's executor (StatsLoadTask kind 1).
     */
    public void loadSummary(long startTime, long endTime, LoadCallback callback) {
        executors.executor.execute(new StatsLoadTask(this, startTime, endTime, callback, 1));
    }
}
