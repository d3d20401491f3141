package com.belvolin.money.save.keep.moneysaver.db.model;

/**
 * The converted amount sum of one day (date as yyyy-MM-dd), named count by the queries that fill it.
 */
public class Series {
    private String date;
    private long count;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
