/*
 * Carries descriptive data about a backup: app version name and code, device name, backup time and
 * record count, mapped to snake_case JSON keys through Gson. It only stores values, and nothing
 * here checks the count against any list in a BackupModel.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BackupModelMetadata {
    // app version when exported
    @SerializedName("client_version")
    private String clientVersion;
    // app version code
    @SerializedName("client_version_code")
    private int clientVersionCode;
    // device name
    @SerializedName("device_name")
    private String deviceName;
    // timestamp of backup
    @SerializedName("backup_date")
    private long backupDate;
    // the total of record number
    @SerializedName("expense_number")
    private long expenseNumber;

    public long getBackupDate() {
        return backupDate;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public int getClientVersionCode() {
        return clientVersionCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Held as a long, so a count above Integer.MAX_VALUE still fits; it reads 0 when never set or
     * absent from parsed JSON.
     */
    public long getExpenseNumber() {
        return expenseNumber;
    }

    public void setBackupDate(long backupDate) {
        this.backupDate = backupDate;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setClientVersionCode(int clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExpenseNumber(long expenseNumber) {
        this.expenseNumber = expenseNumber;
    }
}
