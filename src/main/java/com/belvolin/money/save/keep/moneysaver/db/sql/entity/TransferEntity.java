/*
 * Mutable record of one transfer between two accounts, with optional fee and discount lines that
 * each carry their own amount, description and account id. The source and target sides each hold
 * an account id, a name, a currency code and a symbol, so names and currencies travel with the
 * record itself. Every field is reached through a plain getter and setter pair with no checks. Any
 * value, including a null string or a zero rate, is stored as given.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

import androidx.annotation.Keep;

@Keep
public class TransferEntity {
    private long id;

    /**
     * Text fields start as empty strings rather than null, so a freshly built transfer has
     * non-null desc, syncId, feeDesc and discountDesc until a setter assigns null.
     */
    private String desc = "";
    private long time;
    private String syncId="";
    // 汇率
    private double exchangeRate = 1.0;
    /**
     * Fee and discount amounts start at 0, and their account ids stay 0 until set, because long
     * fields default to zero.
     */
    private double fee = 0;
    private String feeDesc = "";
    private long feeAccountId;
    private double discountAmount = 0;
    private String discountDesc = "";
    private long discountAccountId;
    private long createTime;
    // 来源
    private long fromAccountId;
    /**
     * This is the only amount field; the target side has no amount of its own, so a target-side
     * value is not stored here.
     */
    private double amount;
    private String fromCurrency;
    private String fromCurrencySymbol;
    private String fromAccountName;

    // 目标
    private long toAccountId;
    /**
     * delete is an int, not a boolean, and this class places no limit on its values.
     */
    private int delete;
    private String toCurrency;
    private String toCurrencySymbol;
    private String toAccountName;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDelete() {
        return delete;
    }

    public String getDesc() {
        return desc;
    }

    public long getDiscountAccountId() {
        return discountAccountId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public double getFee() {
        return fee;
    }

    public long getFeeAccountId() {
        return feeAccountId;
    }

    public String getFeeDesc() {
        return feeDesc;
    }

    public long getFromAccountId() {
        return fromAccountId;
    }

    public String getFromAccountName() {
        return fromAccountName;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getFromCurrencySymbol() {
        return fromCurrencySymbol;
    }

    public long getId() {
        return id;
    }

    public String getSyncId() {
        return syncId;
    }

    /**
     * syncStatus is declared among the getters but is an ordinary field, defaulting to 0 and
     * exposed through its getter and setter like the rest.
     */
    private int syncStatus;

    public int getSyncStatus() {
        return syncStatus;
    }

    public long getTime() {
        return time;
    }

    public long getToAccountId() {
        return toAccountId;
    }

    public String getToAccountName() {
        return toAccountName;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getToCurrencySymbol() {
        return toCurrencySymbol;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountAccountId(long discountAccountId) {
        this.discountAccountId = discountAccountId;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeAccountId(long feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public void setFeeDesc(String feeDesc) {
        this.feeDesc = feeDesc;
    }

    public void setFromAccountId(long fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setFromCurrencySymbol(String fromCurrencySymbol) {
        this.fromCurrencySymbol = fromCurrencySymbol;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToAccountId(long toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setToCurrencySymbol(String toCurrencySymbol) {
        this.toCurrencySymbol = toCurrencySymbol;
    }
}
