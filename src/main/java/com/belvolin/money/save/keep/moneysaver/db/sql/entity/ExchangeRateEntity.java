/*
 * Plain model of one exchange rate: a currency code, the base it is quoted against and the rate,
 * the same three values JQDatabase seeds into exchange_rate.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

/**
 * 汇率
 */
public class ExchangeRateEntity {
    private long id;

    private String cny = "";

    private String base = "";

    /**
     * Defaults to 1.0 until set.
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

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
