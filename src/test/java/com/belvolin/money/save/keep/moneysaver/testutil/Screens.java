package com.belvolin.money.save.keep.moneysaver.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helpers: follow the screen an activity started, and wait for background work to show. */
public final class Screens {
    private Screens() {
    }

    /** Idles the main looper until the condition holds (background executors post back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Starts the activity the given one asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks as a user would: after a pause, so the app's double-tap guard (which reads the wall clock) lets it
     * through.
     */
    public static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (!view.performClick()) {
            throw new AssertionError("view has no click listener");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of that class among the activity's fragments. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Every text shown under the view, one a line (lists are laid out first so their rows exist). */
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 6000);
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first view under root (itself included) whose text starts with the prefix. */
    public static android.view.View withText(android.view.View root, String prefix) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            texts(root);
        }
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().startsWith(prefix)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
