/*
 * Holds the chart screen's date range, range mode and loaded statistics, and exposes them as
 * LiveData for the views. On create it reads a year and month from the launching activity's
 * intent, falling back to the current month, and stores that month's bounds. It then publishes a
 * range label and calls refreshData. refreshData clears every list and posted value and starts two
 * loads for the range: a statistics task on the repository's executor and a summary load.
 * loadFromCache picks cached or uncached loaders, and rangeMode picks whole-year or period
 * callbacks; both loads share one counter, an expected total of 2 and one combining callback.
 * fillDayStats and fillMonthStats pad sorted results with zero-amount entries. EventBus
 * registration lasts from create to destroy, and a category-deletion event re-runs refreshData on
 * the main thread.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvolin.money.save.keep.moneysaver.ui.chart.data.DateRangeMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CalendarUtils;
import unnamed.DateUtils2;
import unnamed.StatsLoadTask;
import unnamed.LifecycleListener;
import unnamed.QueryTask;
import androidx.lifecycle.LifecycleOwner;
import unnamed.StatisticsLoader;
import unnamed.RecordRepository;
import unnamed.YearDataCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.PeriodDataCallback;
import unnamed.YearMonth;
import unnamed.ChartLoadCallback;
import unnamed.MonthStat;
import unnamed.PeriodCachedSummaryCallback;
import unnamed.ChartSummary;
import unnamed.PeriodStatsCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.PeriodSummaryCallback;
import unnamed.YearCachedStatsCallback;
import unnamed.YearCachedSummaryCallback;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel;
import unnamed.YearStatsCallback;
import unnamed.BaseViewModel;
import unnamed.YearSummaryCallback;
import unnamed.DayStat;
import unnamed.CategoryStat;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OneShotEvent;

/**
 * 图表 ViewModel
 */
public class ChartViewModel extends BaseViewModel implements LifecycleListener {

    /**
     * Bounds of the shown range in epoch milliseconds, set in onCreate or through the setters;
     * refreshData loads exactly these bounds except in YEAR mode, where it widens them to the
     * whole year holding their midpoint.
     */
    public long startMillis;
    public long endMillis;
    /**
     * Built in the constructor; refreshData runs its statistics tasks on this repository's
     * executor and asks it for the summary.
     */
    public RecordRepository repository;

    public MutableLiveData<String> titleText = new MutableLiveData<>("");
    public MutableLiveData<String> subtitleText = new MutableLiveData<>("");
    public MutableLiveData<String> rangeText = new MutableLiveData<>("");
    /**
     * Chooses the cached or uncached loaders in refreshData and is also passed to the combining
     * callback and read by isExpense; refreshData unboxes it, so it must never hold null.
     */
    public MutableLiveData<Boolean> loadFromCache = new MutableLiveData<>(true);
    /**
     * YEAR sends refreshData down the whole-year path, WEEK makes fillDayStats return exactly
     * seven days, and any other mode uses the plain period path.
     */
    public MutableLiveData<DateRangeMode> rangeMode = new MutableLiveData<>(DateRangeMode.MONTH);

    /**
     * All eight lists are cleared at the start of each refreshData so results for a previous range
     * never mix with the new one.
     */
    public List<DayStat> currentDataList = new ArrayList<>();
    public List<DayStat> previousDataList = new ArrayList<>();
    public List<MonthStat> currentMonthItems = new ArrayList<>();
    public List<MonthStat> previousMonthItems = new ArrayList<>();
    public List<CategoryStat> currentCategoryItems = new ArrayList<>();
    public List<CategoryStat> previousCategoryItems = new ArrayList<>();
    public List<CategoryStat> currentPieItems = new ArrayList<>();
    public List<CategoryStat> previousPieItems = new ArrayList<>();

    /**
     * refreshData posts null to each of these before loading, so observers see an empty state
     * until the new results arrive.
     */
    public MutableLiveData<ChartSummary> summaryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<DayStat>> currentDayListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<DayStat>> previousDayListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CategoryStat>> currentItemsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CategoryStat>> previousItemsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> dateRangeLiveData = new MutableLiveData<>();
    public MutableLiveData<OneShotEvent<Activity>> activityEventLiveData = new MutableLiveData<>();

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        CalendarUtils.tagOf(ChartViewModel.class);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        EventBus.getDefault().register(this);
        // The owner must be an Activity, because the intent is read from it; any other owner makes
        // this cast throw ClassCastException.
        Activity activity = (Activity) owner;
        Intent intent = activity.getIntent();

        // -1 is the default when an extra is missing, and any value of zero or less counts as
        // missing.
        int year = intent.getIntExtra("extra_year", -1);
        int month = intent.getIntExtra("extra_month", -1);

        rangeMode.setValue(DateRangeMode.MONTH);

        Calendar current = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // MONTH is zero-based, so +1 gives 1 to 12, matching the 1-based month extra.
        int currentYear = current.get(Calendar.YEAR);
        int currentMonth = startCalendar.get(Calendar.MONTH) + 1;

        // If either value is missing, both are replaced, so a valid year given with no month is
        // dropped in favour of the current year and month.
        if (year <= 0 || month <= 0) {
            year = currentYear;
            month = currentMonth;
        }

        // startMillis takes the first value of the returned pair and endMillis the second.
        Pair<Long, Long> range = DateUtils2.getMonthRange(year, month);
        startMillis = range.first;
        endMillis = range.second;

        // The label goes to dateRangeLiveData through setValue, which updates it at once on the
        // calling main thread.
        String formattedRange = formatRange(startMillis, endMillis);
        dateRangeLiveData.setValue(formattedRange);

        refreshData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The start shows year, two-digit month and unpadded day, and the end shows only month and
     * day, joined by "~"; new formatters are built per call so no SimpleDateFormat instance is
     * shared.
     */
    public final String formatRange(long startMillis, long endMillis) {
        SimpleDateFormat firstSdf = new SimpleDateFormat("yyyy.MM.d", Locale.getDefault());
        SimpleDateFormat secondSdf = new SimpleDateFormat("MM.d", Locale.getDefault());

        return firstSdf.format(startMillis) + "~" + secondSdf.format(endMillis);
    }

    /**
     * With ThreadMode.MAIN the event is delivered on the main thread, so refreshData reads the
     * LiveData values there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryEvent(EventCategoryDel delete) {
        refreshData();
    }

    /**
     * Resets all results, then starts exactly two asynchronous loads whose callbacks share one
     * counter with an expected total of 2; each branch returns right after starting its pair, so
     * only one pair runs per call.
     */
    public final void refreshData() {
        currentDataList.clear();
        previousDataList.clear();
        currentMonthItems.clear();
        previousMonthItems.clear();
        currentCategoryItems.clear();
        previousCategoryItems.clear();
        currentPieItems.clear();
        previousPieItems.clear();
        summaryLiveData.postValue(null);
        currentDayListLiveData.postValue(null);
        previousDayListLiveData.postValue(null);
        currentItemsLiveData.postValue(null);
        previousItemsLiveData.postValue(null);

        DateRangeMode mode = rangeMode.getValue();
        // Unboxing here throws NullPointerException if loadFromCache holds null.
        boolean isRefresh = loadFromCache.getValue();
        if (mode == DateRangeMode.YEAR) {
            YearDataCallback callback = new YearDataCallback(this, isRefresh);

            Calendar tempCalendar = Calendar.getInstance();
            // Halving the difference rather than the sum avoids long overflow. For a range that
            // crosses one year boundary, the midpoint falls in the year holding the larger part: a
            // range with 11 days in the old year and 10 in the new resolves to the old year.
            long middleMillis = startMillis + (endMillis - startMillis) / 2;
            tempCalendar.setTimeInMillis(middleMillis);
            Pair<Long, Long> yearRange = DateUtils2.getYearRange(tempCalendar.get(Calendar.YEAR));

            long yearStart = yearRange.first;
            long yearStop = yearRange.second;

            // Two loads run in parallel; the counter tracks how many have finished.
            AtomicInteger atomicInteger = new AtomicInteger(0);
            // Cached path: the statistics task and the cached summary both use the year bounds and
            // share atomicInteger and callback, and the return keeps the uncached loaders from
            // also starting.
            if (loadFromCache.getValue()) {
                RecordRepository recordRepository = repository;
                YearCachedStatsCallback loadCallback = new YearCachedStatsCallback(this, yearStart, yearStop, atomicInteger, 2, callback);
                // The statistics task runs on the repository's executor, off the calling thread,
                // while the summary load goes through the repository's own method.
                recordRepository.executors.executor.execute(new StatisticsLoader(recordRepository, yearStart, yearStop, loadCallback, 1));
                repository.loadCachedSummary(yearStart, yearStop, new YearCachedSummaryCallback(this, atomicInteger, 2, callback));
                return;
            }

            RecordRepository recordRepository = repository;
            YearStatsCallback loadCallback = new YearStatsCallback(this, yearStart, yearStop, atomicInteger, 2, callback);
            recordRepository.executors.executor.execute(new StatsLoadTask(recordRepository, yearStart, yearStop, loadCallback, 0));
            repository.loadSummary(yearStart, yearStop, new YearSummaryCallback(this, atomicInteger, 2, callback));
            return;
        }

        // Every mode other than YEAR uses startMillis and endMillis unchanged, with the same
        // two-loads pattern and a period callback.
        PeriodDataCallback callback = new PeriodDataCallback(this, isRefresh);
        AtomicInteger atomicInteger = new AtomicInteger(0);
        // loadFromCache is read again here; it holds the same value already stored in isRefresh.
        if (loadFromCache.getValue()) {
            RecordRepository recordRepository = repository;
            ChartLoadCallback loadCallback = new ChartLoadCallback(this, atomicInteger, 2, callback);
            recordRepository.executors.executor.execute(new StatisticsLoader(recordRepository, startMillis, endMillis, loadCallback, 0));
            repository.loadCachedSummary(startMillis, endMillis, new PeriodCachedSummaryCallback(this, atomicInteger, 2, callback));
            return;
        }

        RecordRepository recordRepository = repository;
        PeriodStatsCallback loadCallback = new PeriodStatsCallback(this, atomicInteger, 2, callback);
        recordRepository.executors.executor.execute(new QueryTask(recordRepository, startMillis, endMillis, loadCallback, 1));
        repository.loadSummary(startMillis, endMillis, new PeriodSummaryCallback(this, atomicInteger, 2, callback));
    }

    /**
     * Returns one entry per day of the range, reusing the given sorted entries and
     * inserting zero-amount entries for the missing days.
     */
    public static List fillDayStats(ChartViewModel chartViewModel, long start, long end, List currentEntries) {
        // Fails at once with NullPointerException for a null view model, before rangeMode is read.
        Objects.requireNonNull(chartViewModel);
        ArrayList aggregatedList = new ArrayList();

        // In WEEK mode the result is always seven days counted from start, whatever end is.
        if (chartViewModel.rangeMode.getValue() == DateRangeMode.WEEK) {
            Calendar entryCalendar = Calendar.getInstance();
            entryCalendar.setTimeInMillis(start);
            int itemIndex = 0;
            for (int day = 0; day < 7; day++) {
                // itemIndex advances only on a match, so entries must be sorted by day. For
                // example, with entries for days 2 and 4, day 1 gets a zero entry, day 2 takes
                // index 0, day 3 gets a zero entry and day 4 takes index 1. An entry that never
                // matches blocks every later one, and those days are padded with zeros.
                DayStat existingItem = (currentEntries == null || currentEntries.size() <= itemIndex) ? null : (DayStat) currentEntries.get(itemIndex);

                // The month is compared 1-based.
                if (existingItem != null && existingItem.year == entryCalendar.get(Calendar.YEAR) && existingItem.month == entryCalendar.get(Calendar.MONTH) + 1 && existingItem.day == entryCalendar.get(Calendar.DAY_OF_MONTH)) {
                    aggregatedList.add(existingItem);
                    itemIndex++;
                } else {
                    DayStat newItem = new DayStat();
                    entryCalendar.getTimeInMillis();

                    newItem.year = entryCalendar.get(Calendar.YEAR);
                    newItem.month = entryCalendar.get(Calendar.MONTH) + 1;
                    newItem.day = entryCalendar.get(Calendar.DAY_OF_MONTH);
                    newItem.amount = 0.0F;

                    aggregatedList.add(newItem);
                }

                // Steps one calendar day.
                entryCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            return aggregatedList;
        }

        // Outside WEEK mode the result covers whole months, from day 1 of start's month to the
        // last day of end's month. A start in mid-March and an end in mid-April therefore yield 31
        // + 30 = 61 entries.
        Calendar cursor = Calendar.getInstance();
        cursor.setTimeInMillis(start);
        int startYear = cursor.get(Calendar.YEAR);
        int startMonth = cursor.get(Calendar.MONTH) + 1;
        cursor.get(Calendar.DAY_OF_MONTH);

        cursor.setTimeInMillis(end);
        int endYear = cursor.get(Calendar.YEAR);
        int endMonth = cursor.get(Calendar.MONTH) + 1;
        cursor.get(Calendar.DAY_OF_MONTH);

        int aggregatedIndex = 0;

        // Months run from startMonth in the first year to endMonth in the last year, and over all
        // 12 months in years between; a range from November to the next February visits November,
        // December, January and February.
        for (int year = startYear; year <= endYear; year++) {
            int monthFrom = year == startYear ? startMonth : 1;
            int monthTo = year == endYear ? endMonth : 12;

            for (int month = monthFrom; month <= monthTo; month++) {
                // The day loop runs from 1 to the count returned for this year and 1-based month.
                int daysInMonth = CalendarUtils.daysInMonth(year, month);
                for (int day = 1; day <= daysInMonth; day++) {
                    // Same matching rule as in WEEK mode: aggregatedIndex moves forward only when
                    // an entry's year, month and day all equal the current day.
                    DayStat existingItem = (currentEntries == null || currentEntries.size() <= aggregatedIndex) ? null : (DayStat) currentEntries.get(aggregatedIndex);

                    if (existingItem != null && existingItem.year == year && existingItem.month == month && existingItem.day == day) {
                        aggregatedList.add(existingItem);
                        aggregatedIndex++;
                    } else {
                        cursor.set(Calendar.YEAR, year);
                        cursor.set(Calendar.MONTH, month - 1);
                        cursor.set(Calendar.DAY_OF_MONTH, day);

                        DayStat newItem = new DayStat();
                        cursor.getTimeInMillis();

                        newItem.year = year;
                        newItem.month = month;
                        newItem.day = day;
                        newItem.amount = 0.0F;

                        aggregatedList.add(newItem);
                    }
                }
            }
        }

        return aggregatedList;
    }

    /**
     * Returns one entry per month of the range, reusing the given sorted entries and
     * inserting zero-amount entries for the missing months.
     */
    public static List fillMonthStats(ChartViewModel chartViewModel, long start, long end, List currentEntries) {
        // Fails at once with NullPointerException for a null view model.
        Objects.requireNonNull(chartViewModel);
        Calendar cursor = Calendar.getInstance();
        cursor.setTimeInMillis(start);
        int startYear = cursor.get(Calendar.YEAR);
        int startMonth = cursor.get(Calendar.MONTH) + 1;

        // Only the end year is used: months run through December of the end year whatever the end
        // month is. A start in March and an end in May of the same year give ten entries, March
        // through December.
        cursor.setTimeInMillis(end);
        int endYear = cursor.get(Calendar.YEAR);
        cursor.get(Calendar.MONTH);

        ArrayList aggregatedList = new ArrayList();
        int itemIndex = 0;

        for (int year = startYear; year <= endYear; year++) {
            int monthFrom = year == startYear ? startMonth : 1;
            for (int month = monthFrom; month <= 12; month++) {
                // Entries must be sorted by month; an entry with a null yearMonth never matches,
                // so it and every entry after it are never consumed and the rest of the range is
                // padded with zeros.
                MonthStat existingItem = (currentEntries == null || currentEntries.size() <= itemIndex) ? null : (MonthStat) currentEntries.get(itemIndex);

                if (existingItem != null && existingItem.yearMonth != null && existingItem.yearMonth.year == year && existingItem.yearMonth.month == month) {
                    aggregatedList.add(existingItem);
                    itemIndex++;
                } else {
                    MonthStat newItem = new MonthStat();

                    newItem.yearMonth = new YearMonth(year, month);
                    newItem.amount = 0.0F;

                    aggregatedList.add(newItem);
                }
            }
        }

        return aggregatedList;
    }

    /** Unused flag that ChartTotalsListener reads. */
    public static final int DEFAULT_FLAG = 0;

    /** The view model reads records through the shared repository. */
    public ChartViewModel() {
        // Each instance creates its own RecordRepository, whose executor refreshData later uses.
        repository = new RecordRepository();
    }

    /** true while the chart shows expenses, false for income (the loadFromCache switch). */
    public boolean isExpense() {
        // A null value counts as true, so an unset switch reads as expense.
        Boolean value = loadFromCache.getValue();
        return value == null || value;
    }

    public long getStartTime() {
        return startMillis;
    }

    /**
     * Changing a bound neither reloads data nor updates a label; refreshData must be called for
     * the new range to load.
     */
    public void setStartTime(long startTime) {
        startMillis = startTime;
    }

    public long getEndTime() {
        return endMillis;
    }

    public void setEndTime(long endTime) {
        endMillis = endTime;
    }

    /** The range mode, under the name the range actions use. */
    public MutableLiveData<DateRangeMode> getDateRangeMode() {
        return rangeMode;
    }

    /** The text of the shown range, under the name the range actions use. */
    public MutableLiveData<String> getDateRangeLabel() {
        // This is rangeText, a separate LiveData from dateRangeLiveData, which is where onCreate
        // writes its label.
        return rangeText;
    }

    /**
     * Gives the same text as formatRange for the same bounds.
     */
    public final String formatDateRange(long startMillis, long endMillis) {
        return formatRange(startMillis, endMillis);
    }

    /** fillDayStats under the name the load callbacks use. */
    public static List buildDailyEntries(ChartViewModel chartViewModel, long start, long end, List currentEntries) {
        return fillDayStats(chartViewModel, start, end, currentEntries);
    }
}
