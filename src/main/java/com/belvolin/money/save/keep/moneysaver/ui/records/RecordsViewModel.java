/*
 * Runs the records list screen. It keeps a RecordQuery (type, start and end time, keyword) and a
 * paging delegate that loads pages of Record through RecordLoadTask on the repository's io
 * executor. Each result is turned into one flat list with a DateTitle before each new year-month,
 * and posted to items. Lifecycle events drive the setup: onCreate takes the query from the
 * launching intent or builds a default, starts the first load, and registers for EventBus events;
 * onDestroy unregisters. Record and category change events reload the list, and updateState turns
 * a period tab into a date range that applyDateRange applies.
 */
package com.belvolin.money.save.keep.moneysaver.ui.records;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.old.common.BaseLoadDelegate;
import com.belvolin.money.save.keep.moneysaver.old.common.LoadDataCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder;
import unnamed.BaseViewModel;
import unnamed.DateTitle;
import unnamed.DateUtils2;
import unnamed.ErrorInfo;
import org.greenrobot.eventbus.EventBus;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadCallback;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete;
import unnamed.RecordEventListener;
import unnamed.RecordLoadTask;
import unnamed.RecordRepository;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate;
import unnamed.ResourceUtils;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.MutableLiveData;

public class RecordsViewModel extends BaseViewModel implements RecordEventListener {
    /**
     * Holds both DateTitle headers and Record rows, in the order the adapter shows them.
     */
    public MutableLiveData<List<Object>> items = new MutableLiveData<>();
    /**
     * Replaced, not mutated, whenever the range changes; load reads whichever instance is current
     * when a page is requested.
     */
    public RecordQuery query;
    public RecordRepository repository;
    /**
     * The pattern comes from a string resource, so the start and end labels follow the app's
     * localized format.
     */
    public SimpleDateFormat dateFormat;
    public BaseLoadDelegate<Record> loadDelegate;
    public MutableLiveData<String> startDateText = new MutableLiveData<>();
    public MutableLiveData<String> endDateText = new MutableLiveData<>();
    public MutableLiveData<String> rangeText = new MutableLiveData<>();
    public MutableLiveData<Void> finishEvent = new MutableLiveData<>();
    {
        // 选择的开始结束日期
        new MutableLiveData<>();
        System.currentTimeMillis();
        // Default window: from DateUtils2's default start up to the moment the view model is
        // built; onCreate rebuilds the same defaults when the intent carries no query.
        long startTime = DateUtils2.getDefaultStartTime();
        long endTime = System.currentTimeMillis();

        query = new RecordQuery(null);
        query.type = -1;
        query.startTime = startTime;
        query.endTime = endTime;
        query.keyword = null;
        // 日期格式器初始化
        dateFormat = new SimpleDateFormat(AppContextHolder.context.getString(R.string.cn_yyyy_m), Locale.getDefault());
        ResourceUtils.showToast(AppContextHolder.context, R.string.record_more);

        repository = new RecordRepository();
        // Pages hold 15 records. The loadState field further down reads loadDelegate, so it
        // depends on this initializer block running first in declaration order.
        loadDelegate = new BaseLoadDelegate<Record>(15) {
            @Override
            public void onResult(RequestType requestType, List<Record> records, ErrorInfo error) {
                // On error only a toast is shown; items keeps its previous value.
                if (error != null) {
                    RecordsViewModel.this.showToastShort(error.getMessage());
                    return;
                }
                // Reuses the list object already held by items, so the rebuilt rows are written
                // into that same instance.
                List<Object> list = items.getValue() == null ? new ArrayList<>() : items.getValue();
                // An empty result always ends up posting an empty list: a non-empty current list
                // is swapped for a new one rather than cleared.
                if (records == null || records.isEmpty()) {
                    if (list != null && !list.isEmpty()) {
                        list = new ArrayList<>();
                    }
                } else {
                    // The list is rebuilt only from the records passed to this call, never
                    // appended to.
                    list.clear();
                    Calendar calendar = Calendar.getInstance(Locale.getDefault());
                    if (!records.isEmpty()) {
                        final int size = records.size();
                        // The -1 sentinels match no real year or month, so the first record always
                        // gets a title.
                        int lastYear  = -1, lastMonth = -1;
                        int year, month;
                        for (int i = 0; i < size; i++) {
                            Record record = records.get(i);
                            calendar.setTimeInMillis(record.getTime());
                            year = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH is 0-based; adding 1 gives 1–12 for DateTitle.
                            month = 1 + calendar.get(Calendar.MONTH);
                            // 每个新的年月前插入日期标题
                            if (lastYear != year || lastMonth != month) {
                                list.add(new DateTitle(year, month));
                                lastYear = year;
                                lastMonth = month;
                            }
                            list.add(record);
                        }
                    }
                }
                // postValue lets this run on whatever thread delivers the result.
                items.postValue(list);
            }

            @Override
            public void load(int page, int pageSize, LoadCallback<List<Record>, ErrorInfo> callback) {
                // The task receives the query reference current at this call, so a later
                // applyDateRange does not change a request already queued.
                repository.executors.io.execute(new RecordLoadTask(repository, query, pageSize, page, callback));
            }
        };
    }

    /**
     * Keeps the current type, drops any keyword, updates the labels first and then asks the
     * delegate to refresh.
     */
    public final void applyDateRange(long startTime, long endTime) {
        updateDateTexts(startTime, endTime);
        System.currentTimeMillis();
        int type = query.getType();

        // A fresh RecordQuery rather than an edit, so tasks already holding the old instance keep
        // their range.
        query = new RecordQuery(null);
        query.type = type;
        query.startTime = startTime;
        query.endTime = endTime;
        query.keyword = null;
        loadDelegate.refresh(null);

    }

    public final void updateDateTexts(long startTime, long endTime) {
        // A negative start or end shows "-" labels and an empty range text.
        if (startTime >= 0L && endTime >= 0L) {
            startDateText.setValue(dateFormat.format(new Date(startTime)));
            endDateText.setValue(dateFormat.format(new Date(endTime)));
            // The range text carries the year only on the start side, e.g. start as yyyy.MM.d,
            // then "~", then end as MM.d; days are not zero-padded.
            String sampleRangeText = new SimpleDateFormat("yyyy.MM.d", Locale.getDefault()).format(startTime) + "~" + new SimpleDateFormat("MM.d", Locale.getDefault()).format(endTime);
            rangeText.setValue(sampleRangeText);
        } else {
            startDateText.setValue("-");
            endDateText.setValue("-");
            rangeText.setValue("");
        }
    }

    /**
     * The owner must be an Activity, since the query is read from its intent extra "extra_query".
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner provider) {
        Activity activity = (Activity) provider;
        RecordQuery q = activity.getIntent().getParcelableExtra("extra_query");
        if (q == null) {
            // 选择的开始结束日期
            System.currentTimeMillis();
            long startTime = DateUtils2.getDefaultStartTime();
            long endTime = System.currentTimeMillis();
            q = new RecordQuery(null);
            q.type = -1;
            q.startTime = startTime;
            q.endTime = endTime;
            q.keyword = null;
        }
        this.query = q;

        // With nothing shown yet, page 1 is requested directly instead of through refresh;
        // otherwise the existing list is refreshed with the new query.
        if (items.getValue() == null || items.getValue().isEmpty()) {
            // 首次加载: 未在加载中时从第一页开始请求
            BaseLoadDelegate<Record> delegate = this.loadDelegate;
            // getAndSet(true) returns the previous flag, so this load only starts, and marks
            // itself in flight, when no other load is running.
            if (!delegate.isLoading.getAndSet(true)) {
                delegate.loadState.setValue(1);
                delegate.load(1, delegate.pageSize, (LoadCallback<List<Record>, ErrorInfo>) (LoadCallback) new LoadDataCallback(delegate, 1));
            }
        } else {
            loadDelegate.refresh(null);
        }
        // Non-positive times are clamped to 0, which still passes the >= 0 check in
        // updateDateTexts, so this path formats the epoch rather than showing "-".
        updateDateTexts(q.getStartTime() > 0 ? q.getStartTime() : 0L, q.getEndTime() > 0 ? q.getEndTime() : 0L);

        // Registering twice without an unregister is rejected by EventBus, so onCreate and
        // onDestroy must alternate.
        EventBus.getDefault().register(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner provider) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every change event re-runs the load on the main thread with the current query; the event
     * payloads are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordAdd(EventRecordAdd event) {
        loadDelegate.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordDelete(EventRecordDelete event) {
        loadDelegate.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordUpdate(EventRecordUpdate event) {
        loadDelegate.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryDel(EventCategoryDel event) {
        loadDelegate.reload();
    }

    // ════ What RecordsActivity reads: the period tabs, the loading state and the query ════

    /** Which period tab is active (RecordQuery.WEEK_INDEX ... RANGE_INDEX), -1 for the query as passed in. */
    public MutableLiveData<Integer> rangeState = new MutableLiveData<>(-1);
    /** The loading flag and load errors of the record pages. */
    public final BaseLoadDelegate.LoadState loadState = loadDelegate.loadState;

    /** The query the list shows now. */
    public RecordQuery getMQuery() {
        return query;
    }

    /** Loads the first page again with the current query. */
    public void onLoad() {
        loadDelegate.refresh(null);
    }

    /**
     * Switches to this week, this month or this year and reloads; the custom range only shows its
     * start and end for picking.
     */
    public void updateState(int index) {
        updateState(index, 0);
    }

    public void updateState(int index, int subIndex) {
        // The tab index is published before the range is computed, so observers see the switch
        // even for the custom-range branch.
        rangeState.setValue(index);
        Calendar calendar = Calendar.getInstance();
        switch (index) {
            case RecordQuery.WEEK_INDEX: {
                // Weeks start on Monday; the Monday resolved this way could land after now, in
                // which case it steps back one week, so the start is the latest Monday midnight
                // not after the current time.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                }
                long start = calendar.getTimeInMillis();
                // The end is the next Monday midnight minus 1 ms, making the range inclusive of
                // the whole Sunday.
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                applyDateRange(start, calendar.getTimeInMillis() - 1);
                break;
            }
            case RecordQuery.MONTH_INDEX: {
                // DateUtils2 receives the 1-based month, hence the + 1 on Calendar.MONTH.
                android.util.Pair<Long, Long> range = DateUtils2.getMonthRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                applyDateRange(range.first, range.second);
                break;
            }
            case RecordQuery.YEAR_INDEX: {
                android.util.Pair<Long, Long> range = DateUtils2.getYearRange(calendar.get(Calendar.YEAR));
                applyDateRange(range.first, range.second);
                break;
            }
            // Reached for RANGE_INDEX and any unknown index; only the labels are refreshed and no
            // load starts.
            default:
                // The custom range keeps the current query until the picker returns a new one.
                updateDateTexts(query.getStartTime(), query.getEndTime());
                break;
        }
    }
}
