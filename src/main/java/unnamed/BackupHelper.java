package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupModel;

/**
 * Notes what the old phone handed out during a migration.
 */
public final class BackupHelper {
    private static final String TAG = "BackupHelper";

    private BackupHelper() {
    }

    /**
     * Logs the size of a backup that was served to another phone.
     */
    public static void onExported(BackupModel model) {
        int records = model == null || model.getExpenseList() == null ? 0 : model.getExpenseList().size();
        int assets = model == null || model.getAssetList() == null ? 0 : model.getAssetList().size();
        LogUtils.log(TAG, "migration data served: " + records + " records, " + assets + " assets");
    }
}
