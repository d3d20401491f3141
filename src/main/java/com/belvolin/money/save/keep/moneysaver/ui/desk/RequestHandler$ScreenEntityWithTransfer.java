/*
 * Bundles one screen's totals, its row list, its top expense and income entries and its transfer
 * summaries into a single object, which Gson maps to the keys total, list, topExpense, topIncomes
 * and transfers.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk;

import com.google.gson.annotations.SerializedName;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenListEntity;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenTopsEntity;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenTotalEntity;

import java.util.List;

public class RequestHandler$ScreenEntityWithTransfer {

    @SerializedName("total")
    public ScreenTotalEntity total;

    @SerializedName("list")
    public List<ScreenListEntity> list;

    @SerializedName("topExpense")
    public List<ScreenTopsEntity> topExpense;

    @SerializedName("topIncomes")
    public List<ScreenTopsEntity> topIncomes;

    @SerializedName("transfers")
    public List<RequestHandler$TransferSummary> transfers;

    /**
     * Stores each argument by reference without copying, so later changes to a passed list show up
     * in this object; a null argument stays null.
     */
    public RequestHandler$ScreenEntityWithTransfer(
            ScreenTotalEntity total,
            List<ScreenListEntity> list,
            List<ScreenTopsEntity> topExpense,
            List<ScreenTopsEntity> topIncomes,
            List<RequestHandler$TransferSummary> transfers) {
        this.total = total;
        this.list = list;
        this.topExpense = topExpense;
        this.topIncomes = topIncomes;
        this.transfers = transfers;
    }
}
