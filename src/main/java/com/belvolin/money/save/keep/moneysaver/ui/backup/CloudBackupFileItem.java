package com.belvolin.money.save.keep.moneysaver.ui.backup;

/**
 * A backup file in the WebDAV backup folder: its name, last change (ms), size in bytes and its
 * path inside the folder.
 */
public class CloudBackupFileItem {
    private final String name;
    private final long modified;
    private final long contentLength;
    private final String path;

    public CloudBackupFileItem(String name, long modified, long contentLength, String path) {
        this.name = name;
        this.modified = modified;
        this.contentLength = contentLength;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public long getModified() {
        return modified;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getPath() {
        return path;
    }
}
