package com.belvolin.money.save.keep.moneysaver.testutil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.stub.PayerStandInServer;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.HttpClientHolder;
import unnamed.PayerApiClient;

/** Helpers for the tests against the /payer stand-in on 127.0.0.1. */
public final class PayerTest {
    private PayerTest() {
    }

    /** A fresh database and a stand-in server the app's client points at. */
    public static PayerStandInServer startServer() {
        TestDb.fresh();
        PayerStandInServer server = new PayerStandInServer();
        server.start(0);
        HttpClientHolder.INSTANCE.setClient(null); // its headers read the Application of an earlier test
        PayerApiClient.setBaseUrl(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        return server;
    }

    /** Idles the main looper until the condition holds (the requests answer on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Lets the click debounce of the app's buttons (half a second) pass. */
    public static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The main screen with its account tab chosen by a click on the tab bar. */
    public static AccountFragment openAccountTab(MainActivity main) {
        main.findViewById(R.id.ll_tab_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) return (AccountFragment) f;
        }
        throw new AssertionError("no account tab");
    }

    /** Starts the screen the activity started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
