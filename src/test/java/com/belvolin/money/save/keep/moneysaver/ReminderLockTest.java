/*
 * Robolectric tests of the daily reminder, the fingerprint app lock and the PIN screen. The
 * reminder test drives the editor under a fixed clock in a UTC+8 zone and checks the alarm time.
 * It then fires the alarm to get notification 1001 and cancels the reminder. The fingerprint test
 * sends a locked MainActivity to the background and brings it back. The PIN test sets a PIN and
 * then verifies it. setUp gives each test a fresh database and resets TestWork, and tearDown
 * clears the fixed time and restores the zone.
 */
package com.belvolin.money.save.keep.moneysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.belvolin.money.save.keep.moneysaver.receiver.ReminderReceiver;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.testutil.TestWork;
import com.belvolin.money.save.keep.moneysaver.ui.reminder.EditReminderActivity;
import com.belvolin.money.save.keep.moneysaver.ui.security.PinLockActivity;
import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity;

import java.time.Instant;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import unnamed.EmailUtils;
import unnamed.HabitList;
import unnamed.SettingsPreferenceStore;
import unnamed.StorageRepository;
import unnamed.ThemeUtils;
import unnamed.TimeProvider;
import unnamed.ViewExtensionsKt;

/** The daily reminder, the fingerprint app lock and the PIN lock. */
@RunWith(RobolectricTestRunner.class)
public class ReminderLockTest {
    /**
     * Captured at construction, before setUp changes the default, so tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Context app;

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // UTC+8, no summer time
        TestDb.fresh();
        app = RuntimeEnvironment.getApplication();
        TestWork.fresh(app);
    }

    @After
    public void tearDown() {
        TimeProvider.fixedTime = null;
        TimeZone.setDefault(zone);
    }

    @Test
    public void reminderForMondayAndWednesdayAtNineIsScheduledFiredAndCancelled() throws Exception {
        // Wednesday 16 December 2026, 22:00 in Shanghai: today's 21:00 has passed, the next is Monday the 21st.
        TimeProvider.fixedTime = Instant.parse("2026-12-16T14:00:00Z").toEpochMilli();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.lyReminder).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditReminderActivity.class.getName(), next.getComponent().getClassName());
        EditReminderActivity edit = Robolectric.buildActivity(EditReminderActivity.class, next).setup().get();

        edit.findViewById(R.id.reminderTimePicker).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker, and the positive button confirms it as a tap on OK would.
        time.updateTime(21, 0);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        edit.findViewById(R.id.reminderDatePicker).performClick();
        idle();
        // The day list starts with every day ticked, which is why unticking five leaves two.
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        for (int day : new int[] {1, 3, 4, 5, 6}) { // untick all but Monday (0) and Wednesday (2)
            shadowOf(days).clickOnItem(day);
        }
        days.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        edit.findViewById(R.id.tvSaveReminder).performClick();
        // Saving schedules the alarm asynchronously, so the test polls for it.
        ShadowAlarmManager.ScheduledAlarm alarm = waitFor(ReminderLockTest::reminderAlarm);
        // 13:00 UTC is 21:00 in the UTC+8 zone set in setUp.
        assertEquals(Instant.parse("2026-12-21T13:00:00Z").toEpochMilli(), alarm.getTriggerAtMs());
        assertTrue(edit.isFinishing());

        // Sending the PendingIntent delivers the reminder broadcast as the alarm would. The work
        // it starts must end in notification 1001.
        alarm.operation.send();
        idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(waitFor(() -> shadowOf(notifications).getNotification(1001)));

        // Cancelling the habit's reminder removes the alarm.
        new SettingsPreferenceStore(app).cancel(HabitList.BOOKKEEPING_ID);
        // Both checks run straight after cancel, with no idling, so cancelling must remove the
        // alarm and the stored reminder at once.
        assertNull(reminderAlarm());
        assertNull(new StorageRepository(new SettingsPreferenceStore(app)).getReminder());
    }

    @Test
    public void lockedAppBackInForegroundAsksForFingerprintAndMatchOpensIt() throws Exception {
        // A secure keyguard and one enrolled fingerprint on detected hardware, so the lock can
        // offer fingerprint.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The lock is enabled only after the first start, so it is the return to the foreground
        // that must ask.
        EmailUtils.setLockEnabled(app, true);
        main.pause().stop();
        idle();
        main.restart().start().resume();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FingerprintDialog);
        assertTrue(dialog.isShowing());
        // The shadow reports a match to the pending authentication. The dialog must then close and
        // set its authenticated flag.
        fingerprints.authenticationSucceeds();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(((FingerprintDialog) dialog).authenticated);
    }

    @Test
    public void pinIsSetConfirmedAndVerified() {
        // Mode 1 asks for a new PIN and then for the same digits again to confirm it.
        Intent set = new Intent(app, PinLockActivity.class).putExtra("extra_mode", 1);
        PinLockActivity setting = Robolectric.buildActivity(PinLockActivity.class, set).setup().get();
        type(setting, "2580");
        assertEquals(app.getString(R.string.pin_confirm_title), text(setting, R.id.tvTitle));
        type(setting, "2580");
        assertTrue(setting.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        String pin = shadowOf(setting).getResultIntent().getStringExtra("new_pin");
        assertEquals("2580", pin);
        // The caller keeps the chosen PIN where the lock reads it.
        ViewExtensionsKt.appPreferences(app).edit().putString(ThemeUtils.KEY_PIN, pin).commit();

        // With no extra the screen verifies against the stored PIN. A wrong entry leaves it open
        // with the error text.
        PinLockActivity verify = Robolectric.buildActivity(PinLockActivity.class).setup().get();
        type(verify, "1234");
        assertFalse(verify.isFinishing());
        assertEquals(app.getString(R.string.pin_incorrect), text(verify, R.id.tvError));
        type(verify, "2580");
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    /**
     * Maps each digit to its key view by c - '0', for example '5' gives index 5, so only strings
     * of digits work. The 300 ms idle lets actions delayed after the last key run.
     */
    private static void type(Activity pinScreen, String digits) {
        int[] keys = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7,
                R.id.key8, R.id.key9};
        for (char c : digits.toCharArray()) {
            pinScreen.findViewById(keys[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm() {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            // Alarms without a PendingIntent are skipped. The first one whose saved intent has the
            // reminder action is returned, or null if there is none.
            Intent target = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            if (target != null && ReminderReceiver.ACTION_REMINDER.equals(target.getAction())) {
                return a;
            }
        }
        return null;
    }

    public static void idle() {
        // Runs only what is already due on the main looper and does not move its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until background work has produced a value (10 s at most). */
    public static <T> T waitFor(java.util.concurrent.Callable<T> probe) throws Exception {
        // 500 rounds with 20 ms sleeps give the 10 s limit. A probe signals "not ready" by
        // returning null.
        for (int i = 0; i < 500; i++) {
            idle();
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("background work produced nothing");
    }
}
