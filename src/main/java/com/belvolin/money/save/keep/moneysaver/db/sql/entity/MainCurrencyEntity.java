/*
 * Plain model of the main currency: a code and its rate, which can be copied from a
 * CurrencyEntity.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

public class MainCurrencyEntity {
    private long id;

    private String cny = "";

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

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Overwrites this object's cny and rate, leaves id unchanged, and returns this rather than a
     * new object, so calls can be chained.
     */
    public MainCurrencyEntity createFromCurrency(CurrencyEntity currencyEntity) {
        this.cny = currencyEntity.getCny();
        this.rate = currencyEntity.getRate();
        return this;
    }
}
