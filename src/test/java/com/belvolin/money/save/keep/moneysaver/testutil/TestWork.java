package com.belvolin.money.save.keep.moneysaver.testutil;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * WorkManager for this test's Application: the process-wide instance of an earlier test is dropped and a new
 * one is set up that runs its work on one background thread (Room refuses the main thread).
 */
public final class TestWork {
    private TestWork() {
    }

    public static void fresh(Context app) throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Executor background = Executors.newSingleThreadExecutor();
        WorkManager.initialize(app, new Configuration.Builder()
                .setExecutor(background).setTaskExecutor(background).build());
    }
}
