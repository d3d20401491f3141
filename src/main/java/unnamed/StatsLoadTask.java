/*
 * Runnable that loads income statistics between startTime and endTime from the record repository
 * and hands the resulting list to a callback. Mode 0 builds one month entry per monthly income
 * group. Any other mode builds per-category amounts, stamps each with the grand total and reverses
 * the list before delivery. The query and the callback both run on whatever thread calls run.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StatsLoadTask implements Runnable {
    /**
     * Chooses the statistic: 0 for monthly groups, any other value for category groups.
     */
    public final int mode;
    public final RecordRepository repository;
    public final long startTime;
    public final long endTime;
    public final LoadCallback callback;

    public StatsLoadTask(RecordRepository repository,
            long startTime,
            long endTime,
            LoadCallback callback,
            int mode) {
        this.mode = mode;
        this.repository = repository;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                RecordRepository repository = this.repository;
                long start = this.startTime;
                long end = this.endTime;
                final LoadCallback callback = this.callback;

                Objects.requireNonNull(repository);
                ArrayList<MonthAmount> monthList = new ArrayList<>();
                List<RecordGroup> groups = repository.recordDao().getMonthlyIncomeGroups(start, end);
                Calendar calendar = Calendar.getInstance();
                for (RecordGroup group : groups) {
                    long time = group.getTime();
                    float amount = (float) group.getAmount();
                    // Each group's timestamp is resolved in the device's default time zone to find
                    // its year and month.
                    calendar.setTimeInMillis(time);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added and a January timestamp yields
                    // month 1.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    YearMonthKey key = new YearMonthKey(year, month);
                    MonthAmount monthAmount = new MonthAmount();
                    monthAmount.month = key;
                    monthAmount.amount = amount;
                    monthAmount.count = group.getCount();
                    monthList.add(monthAmount);
                }
                // The list keeps the DAO's group order; an empty result still calls success with
                // an empty list.
                callback.success(monthList);
                return;
            default:
                RecordRepository repository2 = this.repository;
                long start2 = this.startTime;
                long end2 = this.endTime;
                final LoadCallback callback2 = this.callback;

                Objects.requireNonNull(repository2);
                ArrayList<CategoryAmount> categoryList = new ArrayList<>();
                // total accumulates, as a double, the same getAmount values stored on each item.
                double total = 0.0;
                for (RecordCategoryGroup group : repository2.recordDao().getIncomeCategoryGroups(start2, end2)) {
                    CategoryAmount item = new CategoryAmount();
                    item.type = group.getType();
                    item.startTime = start2;
                    item.endTime = end2;
                    group.getCategoryId();
                    item.icon = group.getIcon();
                    item.name = group.getName();
                    item.uniqueName = group.getUniqueName();
                    item.amount = group.getAmount();
                    item.count = group.getCount();
                    categoryList.add(item);
                    total += group.getAmount();
                }
                // every item gets the sum of all category amounts
                Iterator<CategoryAmount> iterator = categoryList.iterator();
                while (iterator.hasNext()) {
                    iterator.next().total = total;
                }
                // The list is delivered in the reverse of the DAO's order.
                Collections.reverse(categoryList);
                callback2.success(categoryList);
        }
    }
}
