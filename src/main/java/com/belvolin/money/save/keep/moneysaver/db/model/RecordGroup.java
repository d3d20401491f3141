package com.belvolin.money.save.keep.moneysaver.db.model;

/**
 * The record count and the converted amount sum of one group (a day or a month), with one record time of the group.
 */
public class RecordGroup {
    private long count;
    private double amount;
    private long time;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
