package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppExecutors;

/**
 * Keeps the list of local backup files for the manage screen: loaded when its owner is created
 * (through BackupFileManagerViewModel_LifecycleAdapter) and again after files are deleted.
 */
public class BackupFileManagerViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * Set by BackupFileManagerViewModel_MembersInjector; built on first use when nothing injected it.
     */
    AppExecutors appExecutors;

    public final MutableLiveData<List<BackupFileItem>> backupFiles = new MutableLiveData<>();

    public BackupFileManagerViewModel(Application application) {
        super(application);
    }

    private AppExecutors executors() {
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    public void onCreate(LifecycleOwner owner) {
        loadBackupFiles();
    }

    /**
     * Newest first.
     */
    public void loadBackupFiles() {
        executors().diskIO().execute(() -> {
            List<BackupFileItem> files = new ArrayList<>(new BackupQ().listBackupFiles());
            Collections.sort(files, (a, b) -> Long.compare(b.getCreateTime(), a.getCreateTime()));
            backupFiles.postValue(files);
        });
    }

    /**
     * Deletes the files behind the uris, then reloads the list.
     */
    public void deleteBackupFiles(List<Uri> uris) {
        executors().diskIO().execute(() -> {
            ContentResolver resolver = getApplication().getContentResolver();
            for (Uri uri : uris) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception e) {
                    // A file that can't be deleted stays in the list.
                }
            }
            loadBackupFiles();
        });
    }
}
