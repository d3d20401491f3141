/*
 * Loads currencies matching a query and publishes them to the view model's currencies LiveData; a
 * null or empty query loads every row instead of searching.
 */
package com.belvolin.money.save.keep.moneysaver.ui.currency;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;

import java.util.List;

import unnamed.StringUtils;

public class CurrencyQueryTask implements Runnable {

    public final String query;

    public final CurrencyViewModel viewModel;

    public CurrencyQueryTask(CurrencyViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public void run() {
        List<CurrencyEntity> currencies;
        if (query == null || query.isEmpty()) {
            currencies = viewModel.database.getBudgetDao().getAll();
        } else {
            // For input "eur" the DAO receives "%eur%", the wildcard form for a match anywhere in
            // the text.
            currencies = viewModel.database.getBudgetDao().search(
                    StringUtils.newBuilder("%").append(query).append("%").toString());
        }
        // postValue is used because run executes on the disk executor, where setValue would throw.
        viewModel.currencies.postValue(currencies);
    }
}
