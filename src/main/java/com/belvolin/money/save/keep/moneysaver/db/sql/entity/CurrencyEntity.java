/*
 * Holds one currency row as plain fields with getters and setters. String fields start empty
 * rather than null, and rate starts at 1.0, so an entity whose fields are never set has no null
 * text.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

/**
 * One row of the currency table: code, symbol, English and Chinese name, and its rate.
 */
public class CurrencyEntity {
    private long id;
    /**
     * Empty by default, like symbol, name and cname, so these getters return null only after a
     * setter stores null.
     */
    private String cny = "";
    private String symbol = "";
    private String name = "";
    private String cname = "";
    /**
     * 1.0 is the neutral rate: 25.0 multiplied or divided by it stays 25.0.
     */
    private double rate = 1.0;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCny() {
        return cny;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

}
