/*
 * Holds one key_value row as a plain pair with getters and setters; key starts empty and value
 * starts null.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

/**
 * One row of the key_value table.
 */
public class KeyValue {
    private String key = "";
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
