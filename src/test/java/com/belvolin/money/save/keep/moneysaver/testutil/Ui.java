package com.belvolin.money.save.keep.moneysaver.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Test helpers for screens: wait for background work, follow the next started screen. */
public final class Ui {
    private Ui() {
    }

    /** Idles the main looper (moving the clock past click debouncing) until the condition holds or 15 s pass. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            if (done.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    public static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the screen the activity started last, checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
