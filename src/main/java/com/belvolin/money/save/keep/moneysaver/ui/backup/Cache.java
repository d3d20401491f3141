package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

import unnamed.AppContextHolder;
import unnamed.CalendarUtils;
import unnamed.LogUtils;

public class Cache {
    public static final String BACKUP_FOLDER_NAME = "Backups";
    public static final String CACHE_FOLDER_NAME = "HaoMao";

    private static String DATA_ROOT_PATH = null;

    private static String SD_CARD_ROOT_PATH = Environment.getExternalStorageDirectory().getPath();

    private static final String TAG = CalendarUtils.getTag(Cache.class);

    /**
     * delete the app's internal cache and, when external storage is mounted, its external cache
     * @param context application's context
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Depth first: a directory is deleted only after its children, since File.delete fails on a
     * non-empty directory. The first failed child stops the walk and returns false, leaving later
     * entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * get backup folder
     * @param context application's context
     * @return backup folder to save backup files
     */
    public static synchronized File getBackupFolder(Context context) {
        // DATA_ROOT_PATH is shared with getCacheFolder; both are static synchronized on the same
        // class lock, so neither overwrites it mid-call.
        DATA_ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        File rootFileFolder = new File(DATA_ROOT_PATH);
        if (!rootFileFolder.exists()) {
            // mkdir creates one level only, so the root is made before the subfolder. A failed
            // mkdir is only logged; the folder is returned even if it does not exist.
            if (!rootFileFolder.mkdir()) {
                LogUtils.log(TAG, "tag");
            }
        }
        File fileFolder = new File(DATA_ROOT_PATH + "/HaoMao");
        if (!fileFolder.exists()) {
            if (!fileFolder.mkdir()) {
                LogUtils.log(TAG, "tag");
            }
        }

        return fileFolder;
    }

    /**
     * get cache folder
     * @param context application's context
     * @return cache folder
     */
    public static synchronized File getCacheFolder(Context context) {
        DATA_ROOT_PATH = context.getCacheDir().getPath();
        File fileFolder = new File(DATA_ROOT_PATH + "/HaoMao");
        if (!fileFolder.exists()) {
            if (!fileFolder.mkdir()) {
                LogUtils.log(TAG, "tag");
            }
        }

        return fileFolder;
    }

    /**
     * The named subfolder of the app's HaoMao cache folder, created when missing.
     * @param folder subfolder name, e.g. one of CacheFolders
     */
    public static synchronized File getCacheFolder(String folder) {
        File fileFolder = new File(getCacheFolder(AppContextHolder.getAppContext()), folder);
        if (!fileFolder.exists() && !fileFolder.mkdirs()) {
            LogUtils.log(TAG, "tag");
        }
        return fileFolder;
    }

    /**
     * get the size of file folder
     * @param file file folder
     * @return the size of file
     * @throws Exception Error
     */
    public static long getFolderSize(File file) throws Exception {
        // Sums file lengths recursively. Any exception is caught and the total reached so far is
        // returned.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * formatting the file size
     * @param size size of file
     * @return formatted file size
     */
    public static String getFormatSize(double size) {
        // Under 1024 bytes gives "0K". Each step divides by 1024 and rounds half-up to two places,
        // e.g. 1536 gives "1.50KB" and 2621440 gives "2.50MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes BigDecimal round the printed decimal rather than
            // the exact binary value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));

            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


    /**
     * get the total size of cache
     * @param context application's context
     * @return total size of cache
     * @throws Exception error
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only when storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }
}
