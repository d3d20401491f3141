/*
 * Runs one statistics query for a time range and hands the result to a callback. The mode picks
 * the branch and decides which types target and callback are cast to, so a mismatch throws
 * ClassCastException. Modes 0 and 1 turn daily or monthly expense groups from the DAO into DayStat
 * or MonthStat lists. Any other mode builds a screen list of ListItems: day headers with records,
 * a budget item, and prompt items that depend on stored preferences. That list is delivered
 * through the holder's executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class StatisticsLoader implements Runnable {

    /**
     * 0 gives daily stats, 1 gives monthly stats, and any other value gives the record list.
     */
    public final int mode;
    public final Object target;

    public final long startTime;
    public final long endTime;
    public final Object callback;

    public StatisticsLoader(Object object, long startTime, long endTime, Object callback, int mode) {
        this.mode = mode;

        this.target = object;

        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 needs a RecordRepository target and a LoadCallback callback, and turns each
            // daily expense group into one DayStat in DAO order.
            case 0: {
                RecordRepository recordRepository = (RecordRepository) this.target;
                long startTime = this.startTime;
                long endTime = this.endTime;
                LoadCallback callback = (LoadCallback) this.callback;

                List<RecordGroup> groups = recordRepository.database.getAccountDao().getDailyExpenseGroups(startTime, endTime);
                Calendar calendar = Calendar.getInstance();

                ArrayList chartDatas = new ArrayList<>(groups.size());

                for (RecordGroup temp : groups) {
                    calendar.setTimeInMillis(temp.getTime());

                    DayStat dayStat = new DayStat();
                    dayStat.count = temp.getCount();
                    dayStat.amount = (float) temp.getAmount();

                    dayStat.year = calendar.get(Calendar.YEAR);
                    // Calendar months start at 0, so 1 is added; a group time in January gives
                    // month 1.
                    dayStat.month = calendar.get(Calendar.MONTH) + 1;
                    dayStat.day = calendar.get(Calendar.DAY_OF_MONTH);

                    temp.getTime();
                    chartDatas.add(dayStat);
                }

                callback.success(chartDatas);
                break;
            }
            // Mode 1 uses the same target and callback types and turns each monthly group into a
            // MonthStat keyed by the year and the 1-based month of its time.
            case 1: {
                RecordRepository recordRepository2 = (RecordRepository) this.target;
                long startTime2 = this.startTime;
                long endTime2 = this.endTime;
                LoadCallback callback2 = (LoadCallback) this.callback;
                ArrayList arrayList = new ArrayList();
                Calendar calendar2 = Calendar.getInstance();
                for (RecordGroup recordGroup : recordRepository2.database.getAccountDao().getMonthlyExpenseGroups(startTime2, endTime2)) {
                    long time = recordGroup.getTime();
                    float amount = (float) recordGroup.getAmount();
                    calendar2.setTimeInMillis(time);
                    YearMonth yearMonth = new YearMonth(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1);
                    MonthStat monthStat = new MonthStat();
                    monthStat.yearMonth = yearMonth;
                    monthStat.amount = (float) ((double) amount);
                    monthStat.count = recordGroup.getCount();
                    arrayList.add(monthStat);
                }
                callback2.success(arrayList);
                return;
            }
            // Any other mode needs a ValueHolder target and a ResultCallback callback; the
            // calendar fields below use the device's default time zone.
            default: {
                ValueHolder holder = (ValueHolder) this.target;
                long startTime3 = this.startTime;
                long endTime3 = this.endTime;
                ResultCallback resultCallback = (ResultCallback) this.callback;
                ArrayList arrayList2 = new ArrayList();
                List<Record> records = JQDatabase.getInstance().getAccountDao().getRecordsInRange(startTime3, endTime3, Integer.MAX_VALUE, 0);
                DayGroup dayGroup2 = new DayGroup();
                // The first record starts the first day header. With no records there is no
                // header, and the loop below does not run.
                if (records.size() > 0)
                {
                    dayGroup2.firstRecord = records.get(0);
                    arrayList2.add(new ListItem(2, dayGroup2));
                }

                double budgetAmount = 0.0d;
                double incomeTotal = 0.0d;
                int expenseCount = 0;
                double expenseTotal = 0.0d;
                for (Record record : records) {
                    // Each record is compared by year, month and day with the first record of the
                    // current group. A new group starts whenever the day differs, even for a day
                    // seen earlier. For example, two records on one day and a third on the next
                    // give header, record, record, header, record.
                    long groupTime = dayGroup2.firstRecord.getTime();
                    long recordTime = record.getTime();
                    Calendar calendar = Calendar.getInstance();
                    Calendar calendar2 = Calendar.getInstance();
                    Calendar calendar3 = Calendar.getInstance();
                    calendar2.setTimeInMillis(groupTime);
                    calendar3.setTimeInMillis(recordTime);
                    int nowYear = calendar.get(Calendar.YEAR);
                    int nowMonth = calendar.get(Calendar.MONTH);
                    int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                    int groupYear = calendar2.get(Calendar.YEAR);
                    int groupMonth = calendar2.get(Calendar.MONTH);
                    int groupDay = calendar2.get(Calendar.DAY_OF_MONTH);
                    int recordYear = calendar3.get(Calendar.YEAR);
                    int recordMonth = calendar3.get(Calendar.MONTH);
                    int recordDay = calendar3.get(Calendar.DAY_OF_MONTH);
                    boolean sameDay = groupYear == recordYear && groupMonth == recordMonth && groupDay == recordDay;//is the same day (y, m, d).
                    // The first record matches its own group, so its amount goes into the header
                    // created before the loop.
                    if (sameDay) {
                        if (record.getType() == 0) {
                            // Amounts are the formatted amount rounded to float precision. Type
                            // 0 is expense and 1
                            // is income; any other type adds to neither total.
                            dayGroup2.expense += (double) (float) record.getFormattedAmount();
                        }
                        if (record.getType() == 1) {
                            dayGroup2.income += (double) (float) record.getFormattedAmount();
                        }
                    } else {
                        dayGroup2 = new DayGroup();
                        dayGroup2.firstRecord = record;
                        if (record.getType() == 0) {
                            dayGroup2.expense +=(double) (float) record.getFormattedAmount();
                        }
                        if (record.getType() == 1) {
                            dayGroup2.income +=(double) (float) record.getFormattedAmount();
                        }
                        arrayList2.add(new ListItem(2, dayGroup2));
                    }
                    arrayList2.add(new ListItem(3, record));
                    // These range totals count every record whatever its group, and expenseCount
                    // counts only type 0 records.
                    if (record.getType() == 0) {
                        expenseTotal += (double) (float) record.getFormattedAmount();
                        expenseCount++;
                    }
                    if (record.getType() == 1) {
                        incomeTotal += (double) (float) record.getFormattedAmount();
                    }
                }
                // The budget for the exact range is tried first. Otherwise the amount of the
                // startTime month's budget is copied into a new row for this range. If there is
                // none, a positive preference value is stored as a row and then zeroed, so it
                // moves over only once; this load uses that new row.
                BudgetEntity budget = JQDatabase.getInstance().getCurrencyDao().getBudget(false, startTime3, endTime3, "monthly");
                if (budget == null) {
                    budget = JQDatabase.getInstance().getCurrencyDao().getBudget(false, ViewUtils.getMonthStart(startTime3), ViewUtils.getMonthEnd(startTime3), "monthly");
                    if (budget != null) {
                        JQDatabase.getInstance().getCurrencyDao().insertBudget(new BudgetEntity(0, System.currentTimeMillis(), System.currentTimeMillis(), "", budget.getAmount(), "monthly", "", "", "", CurrencyHelper.getDefaultCurrencyCode(), startTime3, endTime3, false, false, ""));
                    } else if (AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).getFloat("key_budget_month", 0.0f) > 0.0f) {
                        budget = new BudgetEntity(0, System.currentTimeMillis(), System.currentTimeMillis(), "", AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).getFloat("key_budget_month", 0.0f), "monthly", "", "", "", CurrencyHelper.getDefaultCurrencyCode(), startTime3, endTime3, false, false, "");
                        JQDatabase.getInstance().getCurrencyDao().insertBudget(budget);
                        AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).edit().putFloat("key_budget_month", 0.0f).apply();
                    }
                }
                // amount holds the range's expense total, limit the income total and count the
                // expense count; spent is set below from the budget, or 0 if there is none.
                BudgetItem budgetItem = new BudgetItem();
                budgetItem.amount = expenseTotal;
                budgetItem.limit = incomeTotal;
                budgetItem.count = expenseCount;
                budgetItem.label = ViewUtils.formatMonthLabel(AppContextHolder.context, startTime3);
                budgetItem.startTime = startTime3;
                budgetItem.endTime = endTime3;
                if (budget != null) {
                    budgetAmount = budget.getAmount();
                }
                budgetItem.spent = budgetAmount;
                // Both prompt items are also inserted at index 0 after this, so the final order is
                // item 5 if added, item 6 if added, the budget item, then the day groups.
                arrayList2.add(0, new ListItem(1, budgetItem));
                // Item 6 needs more than 45 days since key_is_shown_star_time, whose default of 0
                // lets it pass when unset, and at least two days since first install.
                if (System.currentTimeMillis() - AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).getLong("key_is_shown_star_time", 0) > DateUtils.DAY_IN_MILLIS * 45) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Context context = AppContextHolder.context;
                    long installTime = 0;
                    try {
                        installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (currentTimeMillis - installTime >= DateUtils.DAY_IN_MILLIS * 2) {
                        arrayList2.add(0, new ListItem(6, ""));
                    }
                }
                // Item 5 is added for as long as key_is_shown_backup is false or unset.
                if (!AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).getBoolean("key_is_shown_backup", false)) {
                    arrayList2.add(0, new ListItem(5, ""));
                }
                ApiResponse response = new ApiResponse();
                response.items = arrayList2;
                // The response is handed to holder.value.executor inside a CallbackRunnable
                // instead of being delivered on this thread.
                holder.value.executor.execute(new CallbackRunnable(holder, resultCallback, response));
            }
        }
    }
}
