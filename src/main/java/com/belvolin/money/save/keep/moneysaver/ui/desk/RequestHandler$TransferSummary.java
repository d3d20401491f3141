/*
 * Gson-mapped light view of a transfer holding the id, time, description, amount, account names
 * and currency codes, and leaving out fees, discounts and the exchange rate.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk;

import com.google.gson.annotations.SerializedName;

public class RequestHandler$TransferSummary {
    @SerializedName("id")
    public long id;

    @SerializedName("time")
    public long time;

    @SerializedName("description")
    public String description;

    /**
     * A single amount, with no target-side figure alongside it.
     */
    @SerializedName("amount")
    public double amount;

    @SerializedName("fromAccountName")
    public String fromAccountName;

    @SerializedName("toAccountName")
    public String toAccountName;

    @SerializedName("fromCurrency")
    public String fromCurrency;

    @SerializedName("toCurrency")
    public String toCurrency;
}
