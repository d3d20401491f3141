/*
 * Plain mutable model of one category: an id, a uniqueName key, display names, an icon, a type, an
 * order, an account id and a sync status, reached through getters and setters that hold no logic.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

public class CategoryEntity {
    /**
     * Values for type; JQDatabase seeds expense categories with 0 and income categories with 1.
     */
    public static final int TYPE_EXPENSE = 0;
    public static final int TYPE_INCOME = 1;

    /**
     * Stays 0 until setId is called.
     */
    private long id;

    private String uniqueName;

    /**
     * name, nameEN and icon start as empty strings, so they stay non-null unless a setter passes
     * null.
     */
    private String name = "";

    private String nameEN = "";

    private String icon = "";

    private long accountId;

    private int syncStatus;

    private int type;

    private int order;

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

    public String getName() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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
}
