/*
 * Holds the database, executors and currencies LiveData, and runs each search as a
 * CurrencyQueryTask on the disk executor, keeping the query off the main thread; results arrive
 * later through currencies.
 */
package com.belvolin.money.save.keep.moneysaver.ui.currency;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;

import java.util.List;

import unnamed.AppExecutors;
import unnamed.BaseViewModel;
import unnamed.CalendarUtils;
import androidx.lifecycle.MutableLiveData;

public class CurrencyViewModel extends BaseViewModel {

    static {
        CalendarUtils.getTag(CurrencyViewModel.class);
    }

    public JQDatabase database;
    public AppExecutors appExecutors;

    public MutableLiveData<List<CurrencyEntity>> currencies = new MutableLiveData<>();

    /**
     * database and appExecutors are not set in this class and must be assigned before search is
     * called.
     */
    public void search(String query) {
        // 将查询条件传入任务，按条件加载货币
        appExecutors.diskIo.execute(new CurrencyQueryTask(this, query));
    }
}
