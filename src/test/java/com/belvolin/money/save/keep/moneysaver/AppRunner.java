/*
 * Robolectric driver that starts whatever activity the launch intent names and prints the visible,
 * non-empty texts of each screen. After the first screen it follows at most three more activity
 * starts. For each one it waits up to ten rounds of one looper second plus one real second. It
 * stops as soon as a screen starts nothing.
 */
package com.belvolin.money.save.keep.moneysaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a phone's launcher would (the manifest's MAIN/LAUNCHER activity) and prints what
 * each screen it reaches shows. Not part of the test run: `bash build/start-app.sh`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name from the intent's component, so no activity type is
        // fixed here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        print(activity);
        // let the launcher's countdown run as on a phone (its looper and the wall clock both move on), then follow the
        // screens it starts
        for (int i = 0; i < 3; i++) {
            // peek leaves the started intent queued for the get below. Moving the looper and
            // sleeping lets timers driven by either clock expire.
            for (int s = 0; s < 10 && shadowOf(activity).peekNextStartedActivity() == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(1000);
            }
            // getNextStartedActivity removes the intent. A null after the wait ends the walk
            // early.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(nextClass, next).setup();
            // Runs work that setup posted to the main looper, so the printed texts include what
            // that work fills in.
            shadowOf(Looper.getMainLooper()).idle();
            activity = controller.get();
            print(activity);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Its descendants
        // print nothing even if they are marked visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
