/*
 * Runs an automatic backup in the background through WorkManager. It writes the backup
 * synchronously with Backup.backupToJsonFileSync and reports the outcome as the work result.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.AutoBackupUtils;
import unnamed.ResponseError;

public class AutoBackupWorker extends Worker {

    public AutoBackupWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!AutoBackupUtils.canBackup(getApplicationContext())) {
            // When backup is not allowed, the worker cancels its own request by id so it is not
            // run again, and returns success so WorkManager does not retry it.
            WorkManager.getInstance().cancelWorkById(getId());
            return Result.success();
        }

        // Progress and the listener callbacks are ignored; only the returned flag matters.
        boolean result = Backup.backupToJsonFileSync(getApplicationContext(), new Backup.BackupProgressListener() {
            @Override
            public void onProgressUpdate(Backup.BackupProgress value) {

            }

            @Override
            public void success(Void response) {

            }

            @Override
            public void failure(ResponseError cause) {

            }
        });

        // A written backup file is a success; a failed write is reported as a failure.
        return result ? Result.success() : Result.failure();
    }

}
