/*
 * Holds one subscription offer as a mutable bean: a title, a description, a payGoods string and
 * two prices, current and previous. The constructor sets all five values together, and each can
 * then be replaced by its own setter without any check. The @Keep annotation tells the Android
 * build's code shrinker to keep the class, so code that finds it by reflection still works.
 */
package com.belvolin.money.save.keep.moneysaver.api.bean;

import androidx.annotation.Keep;

@Keep
public class Subscription {
    private String title;
    private String description;
    private String payGoods;
    /**
     * Both prices are plain doubles with no currency or range check, and nothing ties currentPrice
     * to previousPrice.
     */
    private double currentPrice;
    private double previousPrice;

    public Subscription(String title, String description, String payGoods, double currentPrice, double previousPrice) {
        this.title = title;
        this.description = description;
        this.payGoods = payGoods;
        this.currentPrice = currentPrice;
        this.previousPrice = previousPrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getPayGoods() {
        return payGoods;
    }

    public double getPreviousPrice() {
        return previousPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPayGoods(String payGoods) {
        this.payGoods = payGoods;
    }

    public void setPreviousPrice(double previousPrice) {
        this.previousPrice = previousPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
