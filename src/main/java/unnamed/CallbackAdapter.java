/*
 * Routes many unrelated callback interfaces through one adapter: each instance holds a target
 * object and an integer classId, and the methods that are shared by several interfaces switch on
 * classId to pick which behaviour runs against that target. Methods that serve a single interface
 * (formatLabel, onRefresh, onCategoryMoved) ignore classId. The data paths are LiveData observers
 * pushing results into views and adapters, database and cursor work for the event log, deferred
 * tasks run through execute, and API responses in success being turned into chart series, square
 * states, period totals and per-month weekday counts stored in view-model LiveData. The classId
 * passed to the constructor must match the interface method that will be called and the target's
 * real type, or the casts fail with ClassCastException.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.Series;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;
import com.belvolin.money.save.keep.moneysaver.platform.gui.AndroidDataView;
import com.belvolin.money.save.keep.moneysaver.platform.time.DayOfWeek;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity;
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsEntity;
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsViewModel;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsFragment;
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategorySortActivity;
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment;
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardViewModel;
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment;
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeViewModel;
import com.belvolin.money.save.keep.moneysaver.util.DateUtils;
import com.belvolin.money.save.keep.moneysaver.views.HistoryChart;
import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.callback.ProgressTextFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.logging.Logger;

import javax.inject.Provider;

import unnamed.SyncTask.Item;

// Shared callback implementation; classId selects which behaviour runs against the captured target.
public final class CallbackAdapter implements Observer, Task.Callback, EventLogStore.DatabaseAction, ResultCallback, ProgressTextFormatter, OnRefreshListener, TransactionMarkerView.OnMarkerClickListener, CategoryMoveListener {
    /**
     * Selects the branch in the switch-based methods; each method reads its own numbering, so the
     * same number means different behaviour in apply, onChanged, execute and success.
     */
    public final int classId;
    /**
     * Object each branch casts to its own expected type (fragment, activity, view model, DAO,
     * store, map, record, and so on); it is never reassigned.
     */
    public final Object target;

    /**
     * Only stores the two values; the pairing of obj and i is checked nowhere, so a mismatch fails
     * only when a callback fires.
     */
    public CallbackAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public CharSequence formatLabel(float f) {
        AmountSummary amountSummary = (AmountSummary) this.target;
        Intrinsics.checkNotNullParameter(amountSummary, "$this_with");
        return AppUtils.formatNumber(amountSummary.limit, 0.0d, false, 2);
    }

    @Override
    public Object apply(Object obj) {
        switch (classId) {
            case 5:
                EventLogStore eventLogStore = (EventLogStore) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Logger logger = EventLogStore.LOGGER;
                Objects.requireNonNull(eventLogStore);
                // Deletes every row in log_event_dropped before the timestamp is written, so the
                // dropped table is emptied and the upload marker set within one call on the same
                // database.
                sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                // The current time from the store's clock is joined into the SQL text as a number,
                // so a reading of 5000 gives last_metrics_upload_ms=5000 for every row of
                // global_log_event_state.
                sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventLogStore.clock.nowMillis()).execute();
                return null;
            default:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                Logger logger2 = EventLogStore.LOGGER;
                // Walks every remaining row; column 0 is the grouping key, and columns 1 and 2
                // become the two strings of a LogEntry.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // The long key is boxed to Long for both get and put, so lookups match what
                    // was stored; the first row for a key creates its set, and later rows with
                    // that key are added to the same set.
                    Set set = (Set) map.get(j);
                    if (set == null) {
                        set = new HashSet();
                        map.put(j, set);
                    }
                    set.add(new EventLogStore.LogEntry(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int i = HomeFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        HomeViewModel viewModel = homeFragment.getViewModel();
        // Both bounds derive from the old startTime, so they must be computed before startTime is
        // overwritten further down.
        long startOfRange = AppUtils.startOfRange(viewModel.startTime);
        long endOfRange = AppUtils.endOfRange(viewModel.startTime);
        // loadRange runs before startTime and endTime are updated, so any code in it that reads
        // those fields still sees the previous range.
        viewModel.loadRange(startOfRange, endOfRange);
        viewModel.startTime = startOfRange;
        viewModel.endTime = endOfRange;
    }

    @Override
    public void onCategoryMoved(int i, int i2, Object obj) {
        CategoryDao categoryDao = (CategoryDao) this.target;
        CategoryModel categoryModel = (CategoryModel) obj;
        categoryDao.updateType(categoryModel.getId(), categoryModel.getOrder());
    }

    @Override
    public void onChanged(Object obj) {
        AndroidDataView androidDataView = null;
        TextView textView = null;
        switch (this.classId) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Integer num = (Integer) obj;
                int i = AccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                AccountBinding accountBinding = accountFragment.binding;
                // A missing binding is tolerated here; when it is null the text update is skipped
                // without error.
                if (accountBinding != null) {
                    textView = accountBinding.balanceText;
                }
                if (textView != null) {
                    // The count is turned into a string and passed as the format argument of the
                    // string resource.
                    textView.setText(accountFragment.getString(2131821104, String.valueOf(num)));
                    return;
                }
                return;
            case 1:
                AnalyticsActivity analyticsActivity = (AnalyticsActivity) this.target;
                List list = (List) obj;
                int i2 = AnalyticsActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(analyticsActivity, "this$0");
                // A fresh date range and chart helpers are built on every emission, so the chart
                // is rebuilt from scratch each time the list changes.
                DateRange3 range = new DateRange3(System.currentTimeMillis());
                ChartColors chartColors = new ChartColors(7);
                ListenerBase listenerBase = new ListenerBase();
                // Any language other than "en", including none, selects the Chinese locale for
                // chart formatting.
                Locale locale = Intrinsics.areEqual(SettingPreference.getLanguage(analyticsActivity), "en") ? Locale.ENGLISH : Locale.CHINESE;
                Intrinsics.checkNotNullExpressionValue(locale, "if (SettingPreference.ge\u2026ESE\n                    }");
                ChartLocaleFormat chartLocaleFormat = new ChartLocaleFormat(locale);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The emitted list becomes the chart data, with Sunday as the first weekday,
                // squares set to OFF, and an empty list for the other series.
                HistoryChart historyChart = new HistoryChart(chartLocaleFormat, DayOfWeek.SUNDAY, chartColors, list, HistoryChart.Square.OFF, EmptyList.INSTANCE, listenerBase, range, null, 0.0, 768);
                AnalyticsBinding analyticsBinding = analyticsActivity.mDataBinding;
                // Unlike the account case, a missing data binding is an error:
                // throwUninitializedPropertyAccessException throws before the chart is attached.
                if (analyticsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                analyticsBinding.chartView.setView(historyChart);
                AnalyticsBinding analyticsBinding2 = analyticsActivity.mDataBinding;
                if (analyticsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // postInvalidate requests a redraw so the new chart appears after setView.
                analyticsBinding2.chartView.postInvalidate();
                return;
            case 2:
                AddAssetActivity addAssetActivity = (AddAssetActivity) this.target;
                CurrencyEntity currencyEntity = (CurrencyEntity) obj;
                int i3 = AddAssetActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(addAssetActivity, "this$0");
                AddAssetBinding addAssetBinding = addAssetActivity.mDataBinding;
                // Shows the currency symbol and records the currency's cny value as the activity's
                // mId; without a binding it throws instead.
                if (addAssetBinding != null) {
                    addAssetBinding.symbolText.setText(currencyEntity.getSymbol());
                    addAssetActivity.mId = currencyEntity.getCny();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            case 3:
                AssetsFragment assetsFragment = (AssetsFragment) this.target;
                List list2 = (List) obj;
                int i4 = AssetsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(assetsFragment, "this$0");
                // The adapter is cast to AssetHomeAdapter, so getAdapter must return that type,
                // and the whole list replaces the adapter data.
                BaseRecyclerAdapter baseRecyclerAdapter = (AssetHomeAdapter) assetsFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                baseRecyclerAdapter.setData(list2);
                return;
            case 4:
                BudgetActivity budgetActivity = (BudgetActivity) this.target;
                List list3 = (List) obj;
                int i5 = BudgetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(budgetActivity, "this$0");
                // Same pattern for budgets; the adapter must be a BudgetListAdapter.
                BaseRecyclerAdapter baseRecyclerAdapter2 = (BudgetListAdapter) budgetActivity.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list3, "it");
                baseRecyclerAdapter2.setData(list3);
                return;
            case 5:
                CategorySortActivity categorySortActivity = (CategorySortActivity) this.target;
                SingleEvent activityCallback = (SingleEvent) obj;
                int i6 = CategorySortActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categorySortActivity, "this$0");
                // A null event is ignored; otherwise the event receives the activity through
                // accept.
                if (activityCallback != null) {
                    activityCallback.accept(categorySortActivity);
                    return;
                }
                return;
            default:
                // Dashboard chart update: turns the entry list into one value series with matching
                // date labels, resets the horizontal scroll to the start, then asks for a redraw.
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                Iterable iterable = (List) obj;
                int i7 = DashboardFragment.DEFAULT_RANGE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                DashboardBinding dashboardBinding = dashboardFragment.getBinding();
                if (dashboardBinding != null) {
                    androidDataView = dashboardBinding.chartView;
                }
                // The chart is rebuilt only when the binding and its chartView exist; the scroll
                // reset and redraw below repeat that check on their own.
                if (androidDataView != null) {
                    ListenerBase listenerBase2 = new ListenerBase();
                    Locale locale2 = Intrinsics.areEqual(SettingPreference.getLanguage(dashboardFragment.getContext()), "en") ? Locale.ENGLISH : Locale.CHINESE;
                    Intrinsics.checkNotNullExpressionValue(locale2, "if (SettingPreference.ge\u2026CHINESE\n                }");
                    ChartDataBuilder chartDataBuilder = new ChartDataBuilder(listenerBase2, new ChartLocaleFormat(locale2));
                    List[] lists = new List[1];
                    Intrinsics.checkNotNullExpressionValue(iterable, "entries");
                    // Values and labels are collected in two passes over the same list, so index i
                    // of each refers to the same entry; with entries (t1, 3.5) and (t2, 8.0) they
                    // become [3.5, 8.0] and [t1, t2].
                    ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Entry2 historyEntry : (Iterable<Entry2>) iterable) {
                        values.add(Double.valueOf(historyEntry.dValue));
                    }
                    lists[0] = values;
                    // The builder takes a list of series, so the single series is wrapped in a
                    // one-element list and given one colour.
                    chartDataBuilder.values = CollectionsKt.listOf(lists);
                    chartDataBuilder.colors = CollectionsKt.listOf(new ChartColor[]{new ChartColor(15884638)});
                    ArrayList<Timestamp> dateLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Entry2 historyEntry : (Iterable<Entry2>) iterable) {
                        dateLabels.add(historyEntry.timestamp);
                    }
                    chartDataBuilder.dateLabels = dateLabels;
                    androidDataView.setView(chartDataBuilder);
                }
                DashboardBinding dashboardBinding2 = dashboardFragment.getBinding();
                if (dashboardBinding2 != null) {
                    AndroidDataView androidDataView2 = dashboardBinding2.chartView;
                    if (androidDataView2 != null) {
                        // Sets the scroll target to x = 0, and computeScrollOffset advances the
                        // scroller so updateScrollOffset reads the new position, putting the view
                        // at its start.
                        androidDataView2.scroller.setFinalX(0);
                        androidDataView2.scroller.computeScrollOffset();
                        androidDataView2.updateScrollOffset();
                    }
                }
                DashboardBinding dashboardBinding3 = dashboardFragment.getBinding();
                if (dashboardBinding3 != null) {
                    View chartView = dashboardBinding3.chartView;
                    if (chartView != null) {
                        chartView.postInvalidate();
                    }
                }
                return;
        }
    }

    @Override
    public Object execute() {
        switch (this.classId) {
            case 0:
                return ((Loader) this.target).load();
            case 1:
                ((Cleaner) this.target).store.flush();
                return null;
            case 2:
                // Returns whatever the injected provider yields on each call.
                return ((Provider) this.target).get();
            default:
                SyncTask syncTask = (SyncTask) this.target;
                // Every item from the source is passed to the sink with the argument 1, one at a
                // time in the order getAll returns them.
                for (Item item : syncTask.source.getAll()) {
                    syncTask.sink.process(item, 1);
                }
                return null;
        }
    }

    @Override
    public void success(Object obj) {
        switch (this.classId) {
            case 7:
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.target;
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(analyticsViewModel, "this$0");
                if (apiResponse.isSuccess()) {
                    Timestamp today = DateUtils.INSTANCE.today();
                    MutableLiveData<List<DateRange2>> versionedLiveData = analyticsViewModel.entryList;
                    RangeBuilder rangeBuilder = new RangeBuilder();
                    // The history is limited to the window from today.minus(1200) up to today
                    // before the ranges are built.
                    rangeBuilder.setRange(((AnalyticsEntity) apiResponse.data).getHistory(), today.minus(1200), today);
                    versionedLiveData.setValue(rangeBuilder.build(5));
                    MutableLiveData versionedLiveData2 = analyticsViewModel.squareList;
                    Iterable series = ((AnalyticsEntity) apiResponse.data).getSeries();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
                    for (Series series2 : (Iterable<Series>) series) {
                        // Maps each series count to a square state by thresholds checked from
                        // highest: count 12 gives DIMMED, 5 gives HATCHED, 1 gives GREY, and 0 or
                        // a negative count gives OFF.
                        arrayList.add(series2.getCount() >= 10 ? HistoryChart.Square.DIMMED : series2.getCount() >= 3 ? HistoryChart.Square.HATCHED : series2.getCount() >= 1 ? HistoryChart.Square.GREY : HistoryChart.Square.OFF);
                    }
                    versionedLiveData2.setValue(arrayList);
                    HashMap hashMap = new HashMap();
                    // Counts entries per month and weekday: each entry's timestamp is moved to day
                    // 1 of its month as the key, and the counter at the entry's weekIndex is
                    // incremented.
                    for (Entry2 historyEntry : ((AnalyticsEntity) apiResponse.data).getHistory().getEntries()) {
                        Timestamp dayTime = historyEntry.timestamp;
                        int weekIndex = dayTime.weekIndex();
                        GregorianCalendar calendar = dayTime.toCalendar();
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        Timestamp month = new Timestamp(calendar.getTimeInMillis());
                        // Keys match only if Timestamp equality and hashing treat two
                        // first-of-month values as equal; a new month starts with seven zero
                        // counters.
                        Integer[] numArr = (Integer[]) hashMap.get(month);
                        if (numArr == null) {
                            numArr = new Integer[]{0, 0, 0, 0, 0, 0, 0};
                            hashMap.put(month, numArr);
                        }
                        // weekIndex must fall in 0 to 6 or the array access throws; two entries in
                        // one month both with weekIndex 2 leave that month's slot 2 at 2.
                        numArr[weekIndex] = Integer.valueOf(numArr[weekIndex].intValue() + 1);
                    }
                    analyticsViewModel.frequencyMap.setValue(hashMap);
                    return;
                }
                return;
            case 10:
                ((MutableLiveData) this.target).setValue((List) obj);
                return;
            case 12:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
                // Builds the same chart data as the analytics case but with higher square
                // thresholds, plus period totals for the budget card and the per-month weekday
                // counts.
                if (apiResponse2.isSuccess()) {
                    Timestamp today2 = DateUtils.INSTANCE.today();
                    MutableLiveData<List<DateRange2>> versionedLiveData3 = dashboardViewModel.categoryStats;
                    RangeBuilder rangeBuilder2 = new RangeBuilder();
                    rangeBuilder2.setRange(((AnalyticsEntity) apiResponse2.data).getHistory(), today2.minus(1200), today2);
                    versionedLiveData3.setValue(rangeBuilder2.build(5));
                    MutableLiveData versionedLiveData4 = dashboardViewModel.squares;
                    Iterable series3 = ((AnalyticsEntity) apiResponse2.data).getSeries();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(series3, 10));
                    for (Series series4 : (Iterable<Series>) series3) {
                        // Thresholds here are in hundreds and thousands: 15000 gives DIMMED, 2500
                        // gives HATCHED, 250 gives ON, 7 gives GREY, and 0 or negative gives OFF.
                        arrayList2.add(series4.getCount() >= 10000 ? HistoryChart.Square.DIMMED : series4.getCount() >= 1000 ? HistoryChart.Square.HATCHED : series4.getCount() >= 100 ? HistoryChart.Square.ON : series4.getCount() > 0 ? HistoryChart.Square.GREY : HistoryChart.Square.OFF);
                    }
                    versionedLiveData4.setValue(arrayList2);
                    MutableLiveData versionedLiveData5 = dashboardViewModel.budgets;
                    // Only entries inside the same window as the ranges above feed the period
                    // totals.
                    List<Entry2> entriesBetween = ((AnalyticsEntity) apiResponse2.data).getHistory().getEntriesBetween(today2.minus(1200), today2);
                    int[] iArr = dashboardViewModel.rangeDays;
                    Context context = AppContextHolder.appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "application");
                    SharedPreferences preference = context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(preference, "getPreference(context)");
                    // The stored spinner index is clamped to 0 to 4 before indexing rangeDays, so
                    // a stored 9 reads slot 4 and a stored -2 reads slot 0.
                    int i2 = iArr[Math.min(4, Math.max(0, preference.getInt("pref_bar_card_numerical_spinner", 0)))];
                    DateUtils.TruncateField truncateField;
                    // Maps the day count to a truncation unit: 1 to DAY, 7 to WEEK_NUMBER, 31 to
                    // MONTH, 92 to QUARTER, 365 to YEAR, and any other count falls back to MONTH.
                    if (i2 != 1) {
                        if (i2 != 7) {
                            if (i2 != 31) {
                                if (i2 != 92) {
                                    if (i2 != 365) {
                                        truncateField = DateUtils.TruncateField.MONTH;
                                    } else {
                                        truncateField = DateUtils.TruncateField.YEAR;
                                    }
                                } else {
                                    truncateField = DateUtils.TruncateField.QUARTER;
                                }
                            } else {
                                truncateField = DateUtils.TruncateField.MONTH;
                            }
                        } else {
                            truncateField = DateUtils.TruncateField.WEEK_NUMBER;
                        }
                    } else {
                        truncateField = DateUtils.TruncateField.DAY;
                    }
                    Intrinsics.checkNotNullParameter(truncateField, "truncateField");
                    ArrayList<Entry2> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entriesBetween, 10));
                    for (Entry2 historyEntry : entriesBetween) {
                        Timestamp dayTime2 = historyEntry.timestamp;
                        int i3 = historyEntry.value;
                        double d = historyEntry.dValue;
                        Entry2 normalized;
                        // Normalises each entry's integer value: 3 becomes 0 and negatives become
                        // 0, so -1, 3 and 2 turn into 0, 0 and 2; the double amount and timestamp
                        // are kept.
                        if (i3 == 3) {
                            normalized = new Entry2(dayTime2, 0, d, "");
                        } else {
                            normalized = new Entry2(dayTime2, Math.max(0, i3), d, "");
                        }
                        arrayList3.add(normalized);
                    }
                    // Group the entries by the start of their truncated period.
                    LinkedHashMap groups = new LinkedHashMap();
                    // Each normalised entry is assigned to a bucket key computed in a GMT
                    // calendar; LinkedHashMap keeps the buckets in first-seen order until the sort
                    // below.
                    for (Entry2 historyEntry : arrayList3) {
                        Timestamp dayTime3 = historyEntry.timestamp;
                        Objects.requireNonNull(dayTime3);
                        long millis = dayTime3.getUnixTime();
                        TimeZone timeZone = TimeZone.getTimeZone("GMT");
                        Locale locale = Intrinsics.areEqual(SettingPreference.getLanguage(AppContextHolder.appContext), "en") ? Locale.ENGLISH : Locale.CHINESE;
                        // Writes the chosen locale into the shared DateUtils.locale on every
                        // entry, which affects other DateUtils users as well.
                        DateUtils.locale = locale;
                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        }
                        GregorianCalendar calendar = new GregorianCalendar(timeZone, locale);
                        calendar.setTimeInMillis(millis);
                        long timeInMillis;
                        switch (truncateField) {
                            case DAY:
                                // DAY uses the entry's timestamp unchanged as its key.
                                timeInMillis = calendar.getTimeInMillis();
                                break;
                            case MONTH:
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                                timeInMillis = calendar.getTimeInMillis();
                                break;
                            case WEEK_NUMBER: {
                                // Moves back to the most recent Saturday, which is Calendar day 7:
                                // a Wednesday (day 4) gives offset -3, raised to 4, so four days
                                // are subtracted, while a Saturday gives offset 0 and stays put.
                                int offset = calendar.get(Calendar.DAY_OF_WEEK) - 7;
                                if (offset < 0) {
                                    offset += 7;
                                }
                                calendar.add(Calendar.DAY_OF_YEAR, -offset);
                                timeInMillis = calendar.getTimeInMillis();
                                break;
                            }
                            case QUARTER: {
                                // Integer division gives the quarter's first month: August (month
                                // index 7) gives 7 / 3 = 2, so the key becomes day 1 of month
                                // index 6, which is July.
                                int quarter = calendar.get(Calendar.MONTH) / 3;
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                                calendar.set(Calendar.MONTH, quarter * 3);
                                timeInMillis = calendar.getTimeInMillis();
                                break;
                            }
                            case YEAR:
                                // YEAR moves the key to the first day of January of the entry's
                                // year.
                                calendar.set(Calendar.MONTH, 0);
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                                timeInMillis = calendar.getTimeInMillis();
                                break;
                            default:
                                // Reached only if truncateField holds a value not listed above,
                                // and then throws.
                                throw new NoWhenBranchMatchedException();
                        }
                        Timestamp bucket = new Timestamp(timeInMillis);
                        // The first entry for a key creates that bucket's list; later entries with
                        // an equal key are appended to it.
                        Object group = groups.get(bucket);
                        if (group == null) {
                            group = new ArrayList();
                            groups.put(bucket, group);
                        }
                        ((List) group).add(historyEntry);
                    }
                    // Sums each bucket into one entry: two entries with values 2 and 0 and amounts
                    // 10.5 and 4.0 become one entry with value 2 and amount 14.5, keyed by the
                    // bucket start.
                    Iterable entrySet = groups.entrySet();
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                        Timestamp dayTime4 = (Timestamp) entry.getKey();
                        Iterable group = (List) entry.getValue();
                        int i4 = 0;
                        for (Entry2 historyEntry : (Iterable<Entry2>) group) {
                            i4 += historyEntry.value;
                        }
                        double d2 = 0.0d;
                        for (Entry2 historyEntry : (Iterable<Entry2>) group) {
                            d2 += historyEntry.dValue;
                        }
                        arrayList4.add(new Entry2(dayTime4, i4, d2, ""));
                    }
                    // The totals are ordered by the descending comparator before publishing,
                    // replacing the first-seen bucket order.
                    versionedLiveData5.setValue(CollectionUtils.sortedWith(arrayList4, new DescendingAmountComparator<>()));
                    HashMap hashMap2 = new HashMap();
                    // Uses the full history rather than the windowed entries, so these monthly
                    // weekday counts can cover months outside the window.
                    for (Entry2 historyEntry : ((AnalyticsEntity) apiResponse2.data).getHistory().getEntries()) {
                        Timestamp dayTime5 = historyEntry.timestamp;
                        int weekIndex2 = dayTime5.weekIndex();
                        GregorianCalendar calendar2 = dayTime5.toCalendar();
                        calendar2.set(Calendar.DAY_OF_MONTH, 1);
                        Timestamp month2 = new Timestamp(calendar2.getTimeInMillis());
                        Integer[] numArr2 = (Integer[]) hashMap2.get(month2);
                        if (numArr2 == null) {
                            numArr2 = new Integer[]{0, 0, 0, 0, 0, 0, 0};
                            hashMap2.put(month2, numArr2);
                        }
                        numArr2[weekIndex2] = Integer.valueOf(numArr2[weekIndex2].intValue() + 1);
                    }
                    // Publishes the month-to-counts map; arrays are created fresh on every
                    // response, so earlier maps are not changed.
                    dashboardViewModel.streakCounts.setValue(hashMap2);
                    return;
                }
                return;
            default:
                Record record = (Record) this.target;
                // Only a successful response posts a RecordEvent carrying the captured record to
                // the default EventBus; failures post nothing.
                if (((ApiResponse) obj).isSuccess()) {
                    EventBus.getDefault().post(new RecordEvent(record));
                    return;
                }
                return;
        }
    }
}
