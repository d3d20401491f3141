package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.DateRange;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCountDays;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.Series;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import java.util.List;

/**
 * Reads and writes the record table; RecordDaoImpl is the Room implementation.
 */
public interface RecordDao {
    double sumTodayExpense();

    List<Record> getAllRecords();

    Record getRecordById(long id);

    List<Record> getRecordsByTimeAndCategories(long startTime, long endTime, long limit, long offset, String[] uniqueNames);

    List<RecordGroup> getMonthlyIncomeGroups(long startTime, long endTime);

    List<RecordGroup> getDailyExpenseGroups(long startTime, long endTime);

    DateRange getDateRange();

    List<RecordCategoryGroup> getExpenseCategoryGroups(long startTime, long endTime);

    void deleteByCategory(String categoryUniqueName);

    List<Record> getRecordsInRange(long startTime, long endTime, long limit, long offset);

    void deleteRecord(RecordEntity record);

    List<RecordGroup> getDailyIncomeGroups(long startTime, long endTime);

    double getMonthTotalExpense();

    int getMonthExpenseCount();

    /** The expense widgets' figures: this month's expense total (as getMonthTotalExpense). */
    default double queryExpenseTotal() {
        return getMonthTotalExpense();
    }

    /** This month's number of expense records (as getMonthExpenseCount). */
    default int queryRecordCount() {
        return getMonthExpenseCount();
    }

    /** This month's income total, converted to the main currency like the expense total. */
    default double queryIncomeTotal() {
        return getMonthTotalByType(1);
    }

    /** This month's total of the records of one type (0 expense, 1 income), in the main currency. */
    double getMonthTotalByType(int type);

    long insertRecord(RecordEntity recordEntity);

    List<Series> getDailySeriesByType(int type);

    int updateRecord(RecordEntity recordEntity);

    List<Record> getRecordsByType(int type);

    List<Series> getDailyCreateCounts();

    List<Record> getRecordsByAccountUuid(String accountUuid);

    long[] insertRecords(RecordEntity... records);

    List<Record> getRecordsByTypeInRangePage(int type, long startTime, long endTime, long limit, long offset);

    List<Record> getRecordsByTypeAndCategoriesPage(int type, long startTime, long endTime, long limit, long offset, String[] uniqueNames);

    RecordCountDays getRecordCountDays();

    List<Record> searchRecords(String keyword, long limit, long offset);

    List<RecordGroup> getMonthlyExpenseGroups(long startTime, long endTime);

    List<RecordCategoryGroup> getIncomeCategoryGroups(long startTime, long endTime);
}
