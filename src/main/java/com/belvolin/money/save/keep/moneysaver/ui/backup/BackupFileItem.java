/*
 * Describes one backup file for the backup list: its content Uri, byte size, creation time,
 * display name and a checked flag that the selection UI flips. Items are built either from a Uri
 * with known metadata or straight from a File.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import unnamed.AppContextHolder;

public class BackupFileItem {
    private Uri uri;
    private long size;
    private long createTime;
    private String name;
    private boolean isChecked;


    /**
     * Size, name and creation time are kept only when the Uri is non-null and the size is
     * non-zero. Otherwise the Uri is still stored but size and creation time stay 0 and name stays
     * null.
     */
    public BackupFileItem(Uri uri, long size, long createTime, String name) {
        this.uri = uri;
        if (uri != null && size != 0) {
            this.size = size;
            this.name = name;

            this.createTime = createTime;
        }

    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * On Android N and later the Uri comes from FileProvider under the app's provider authority.
     * Older versions use a plain file Uri.
     */
    public BackupFileItem(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AppContextHolder.context, "com.belvolin.money.save.keep.moneysaver.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        // A null file leaves size, name and creation time at their defaults.
        if (file == null) return;
        this.size = file.length();
        this.name = file.getName();
        this.createTime = file.lastModified();

    }

}
