/*
 * Carries one category's fields for JSON mapping through fastjson's @JSONField, unlike the Gson
 * annotations on the other backup models. Each JSON key matches its field name, and unset
 * primitive fields default to 0 while unset strings stay null.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class BackupModelCategory {

    // category unique name
    @JSONField(name = "uniqueName") private String uniqueName;
    // category account id
    @JSONField(name = "accountId") private long accountId;
    // category name
    @JSONField(name = "name") private String name;
    // category type
    @JSONField(name = "type") private int type;
    // category icon
    @JSONField(name = "icon") private String icon;
    // category sync status
    @JSONField(name = "syncStatus") private int syncStatus;

    public long getAccountId() {
        return accountId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public int getType() {
        return type;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }
}
