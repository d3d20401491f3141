/*
 * Holds one category in memory, as Backup reads it from the database and turns it back into a
 * CategoryEntity. Its members are plain getters and setters, except getName, which picks between
 * the two stored names by the app's language on each call.
 */
package com.belvolin.money.save.keep.moneysaver.db.model;

import unnamed.AppContextHolder;
import unnamed.EmailUtils;

/**
 * One category: unique name, Chinese and English names, icon key, order and type (0 expense, 1 income).
 */
public class CategoryModel {
    private long id;
    /**
     * Records and budgets point at a category by this name rather than by its id.
     */
    private String uniqueName;
    private String name;
    private String nameEN;
    private String icon;
    private int order;
    private int type;
    private long accountId;
    private int syncStatus;
    /**
     * Backup.toEntity does not copy selected, so this flag exists only in this object.
     */
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /**
     * The English name when the app's language is English and one is stored, else the name.
     */
    public String getName() {
        // The language is read on every call, so one object can return different names over time.
        // A null or empty nameEN falls back to name even in English; for example, a category with
        // no English name shows its Chinese one.
        if ("en".equals(EmailUtils.getLanguage(AppContextHolder.context)) && nameEN != null && !nameEN.isEmpty()) {
            return nameEN;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
