/*
 * Holds one per-category aggregate: a category's id, name, English name, icon, type and unique
 * name, plus a count and an amount. Nothing here computes count or amount; they arrive through the
 * setters. getName resolves the display label by the same rule as Record.getCategoryName.
 */
package com.belvolin.money.save.keep.moneysaver.db.model;

import unnamed.AppContextHolder;
import unnamed.EmailUtils;

public class RecordCategoryGroup {
    private long categoryId;
    private long count;
    private double amount;
    private String name;
    private String categoryNameEN;
    private String icon;
    private int type;
    private String uniqueName;

    public double getAmount() {
        return amount;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryNameEN() {
        return categoryNameEN;
    }

    public long getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns categoryNameEN only when the language is "en" and that name is non-empty. In every
     * other case it returns name, so a missing English name falls back to the stored name.
     */
    public String getName() {
        if (EmailUtils.getLanguage(AppContextHolder.context).equals("en")){
            if (categoryNameEN==null||categoryNameEN.isEmpty()){
                return name;
            }else {
                return categoryNameEN;
            }
        }
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryNameEN(String categoryNameEN) {
        this.categoryNameEN = categoryNameEN;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }
}
