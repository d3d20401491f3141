package com.belvolin.money.save.keep.moneysaver.testutil;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;

/** Test helpers: a fresh database for each test, and DAO calls off the main thread as Room wants. */
public final class TestDb {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private TestDb() {
    }

    /** Points the app at this test's Application and drops the database singleton of an earlier test. */
    public static JQDatabase fresh() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        if (JQDatabase.instance != null) {
            JQDatabase.instance.close();
        }
        JQDatabase.instance = null;
        return JQDatabase.getInstance();
    }

    public static <T> T io(Callable<T> call) throws Exception {
        return IO.submit(call).get();
    }
}
