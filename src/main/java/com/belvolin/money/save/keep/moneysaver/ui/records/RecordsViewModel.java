package com.belvolin.money.save.keep.moneysaver.ui.records;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.old.common.BaseLoadDelegate;
import com.belvolin.money.save.keep.moneysaver.old.common.LoadResultCallback;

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
import unnamed.EventCategoryDel;
import unnamed.LifecycleProvider;
import unnamed.LoadCallback;
import unnamed.RecordAddEvent;
import unnamed.RecordDeleteEvent;
import unnamed.RecordEventListener;
import unnamed.RecordLoadTask;
import unnamed.RecordRepository;
import unnamed.RecordUpdateEvent;
import unnamed.ResourceUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VersionedLiveData;

/**
 * Lists records for the current query page by page, with a date title before each year-month
 * group, and reloads when records or categories change.
 */
public class RecordsViewModel extends BaseViewModel implements RecordEventListener {
    public VersionedLiveData<List<Object>> items = new VersionedLiveData<>();
    public RecordQuery query;
    public RecordRepository repository;
    public SimpleDateFormat dateFormat;
    public BaseLoadDelegate<Record> loadDelegate;
    public VersionedLiveData<String> startDateText = new VersionedLiveData<>();
    public VersionedLiveData<String> endDateText = new VersionedLiveData<>();
    public VersionedLiveData<String> rangeText = new VersionedLiveData<>();
    public VersionedLiveData<Void> finishEvent = new VersionedLiveData<>();
    {
        // 选择的开始结束日期
        new VersionedLiveData<>();
        System.currentTimeMillis();
        // The default query runs from the default start time to now, with no keyword.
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
        // Pages hold 15 records.
        loadDelegate = new BaseLoadDelegate<Record>(15) {
            @Override
            public void onResult(RequestType requestType, List<Record> records, ErrorInfo error) {
                if (error != null) {
                    RecordsViewModel.this.showToastShort(error.getMessage());
                    return;
                }
                // The current list object is reused and cleared, so the whole list is rebuilt from
                // each result.
                List<Object> list = items.getValue() == null ? new ArrayList<>() : items.getValue();
                if (records == null || records.isEmpty()) {
                    if (list != null && !list.isEmpty()) {
                        list = new ArrayList<>();
                    }
                } else {
                    list.clear();
                    Calendar calendar = Calendar.getInstance(Locale.getDefault());
                    if (!records.isEmpty()) {
                        final int size = records.size();
                        // The -1 values never match a real year or month, so the first record
                        // always gets a title.
                        int lastYear  = -1, lastMonth = -1;
                        int year, month;
                        for (int i = 0; i < size; i++) {
                            Record record = records.get(i);
                            calendar.setTimeInMillis(record.getTime());
                            year = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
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
                // postValue is used so this can run off the main thread.
                items.postValue(list);
            }

            @Override
            public void load(int page, int pageSize, LoadCallback<List<Record>, ErrorInfo> callback) {
                // The load runs on the io executor, so the callback may come back on a background
                // thread.
                repository.executors.io.execute(new RecordLoadTask(repository, query, pageSize, page, callback));
            }
        };
    }

    /**
     * Keeps the type, drops the keyword and reloads from the first page.
     */
    public final void applyDateRange(long startTime, long endTime) {
        updateDateTexts(startTime, endTime);
        System.currentTimeMillis();
        int type = query.getType();

        // The query is replaced rather than edited, so the object already handed to a running load
        // task does not change.
        query = new RecordQuery(null);
        query.type = type;
        query.startTime = startTime;
        query.endTime = endTime;
        query.keyword = null;
        loadDelegate.refresh(null);

    }

    /**
     * A negative time shows "-" for both dates and an empty range.
     */
    public final void updateDateTexts(long startTime, long endTime) {
        if (startTime >= 0L && endTime >= 0L) {
            startDateText.setValue(dateFormat.format(new Date(startTime)));
            endDateText.setValue(dateFormat.format(new Date(endTime)));
            // Only the start shows the year; the end shows month and day, as "yyyy.MM.d~MM.d".
            String sampleRangeText = new SimpleDateFormat("yyyy.MM.d", Locale.getDefault()).format(startTime) + "~" + new SimpleDateFormat("MM.d", Locale.getDefault()).format(endTime);
            rangeText.setValue(sampleRangeText);
        } else {
            startDateText.setValue("-");
            endDateText.setValue("-");
            rangeText.setValue("");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleProvider provider) {
        Activity activity = (Activity) provider;
        // A query in the intent takes the place of the default one.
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

        // With no items yet, page 1 is requested directly; otherwise the delegate refreshes.
        if (items.getValue() == null || items.getValue().isEmpty()) {
            // 首次加载: 未在加载中时从第一页开始请求
            BaseLoadDelegate<Record> delegate = this.loadDelegate;
            // getAndSet claims the loading flag in one step, so a load already in progress is not
            // started a second time.
            if (!delegate.isLoading.getAndSet(true)) {
                delegate.loadState.setValue(1);
                delegate.load(1, delegate.pageSize, (LoadCallback<List<Record>, ErrorInfo>) (LoadCallback) new LoadResultCallback(delegate, 1));
            }
        } else {
            loadDelegate.refresh(null);
        }
        // Times at or below zero are passed as 0, which updateDateTexts still formats as a date.
        updateDateTexts(q.getStartTime() > 0 ? q.getStartTime() : 0L, q.getEndTime() > 0 ? q.getEndTime() : 0L);

        // Registered only after the query is set, so events always reload with it; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleProvider provider) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any change to records or categories reloads with the current query, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordAdd(RecordAddEvent event) {
        loadDelegate.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordDelete(RecordDeleteEvent event) {
        loadDelegate.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordUpdate(RecordUpdateEvent event) {
        loadDelegate.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryDel(EventCategoryDel event) {
        loadDelegate.reload();
    }
}
