/*
 * Holds one record row as plain fields with getters and setters and no logic of its own.
 * Backup.restore builds these from each Record through createEntity and inserts them all after
 * clearing the record table, so every field here is what a restored backup keeps.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

/**
 * One row of the record table. type 0 is an expense, 1 an income.
 */
public class RecordEntity {
    private long id;
    private long accountId;
    private String account_cny;
    private String account_uuid;
    /**
     * Defaults to 0.0, like amount and account_rate, so an unset rate here is 0, not the 1.0 a new
     * CurrencyEntity starts with.
     */
    private double account_amount;
    private double account_rate;
    private long time;
    private long create_time;
    private double amount;
    /**
     * Holds a category's unique name, the same key that CategoryModel and the budget rows carry,
     * rather than a numeric category id. It starts null.
     */
    private String categoryUniqueName;
    /**
     * desc, syncId and currencyCny start empty, while account_cny, account_uuid and
     * categoryUniqueName start null. Code that reads a fresh entity must allow for both.
     */
    private String desc = "";
    private String syncId = "";
    private int syncStatus;
    private int delete;
    /**
     * Defaults to 0, the expense value, so an entity whose type is never set counts as an expense.
     */
    private int type;
    private String currencyCny = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getAccount_cny() {
        return account_cny;
    }

    public void setAccount_cny(String account_cny) {
        this.account_cny = account_cny;
    }

    public String getAccount_uuid() {
        return account_uuid;
    }

    public void setAccount_uuid(String account_uuid) {
        this.account_uuid = account_uuid;
    }

    public double getAccount_amount() {
        return account_amount;
    }

    public void setAccount_amount(double account_amount) {
        this.account_amount = account_amount;
    }

    public double getAccount_rate() {
        return account_rate;
    }

    public void setAccount_rate(double account_rate) {
        this.account_rate = account_rate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCategoryUniqueName() {
        return categoryUniqueName;
    }

    public void setCategoryUniqueName(String categoryUniqueName) {
        this.categoryUniqueName = categoryUniqueName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrencyCny() {
        return currencyCny;
    }

    public void setCurrencyCny(String currencyCny) {
        this.currencyCny = currencyCny;
    }

}
