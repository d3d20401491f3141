/*
 * Robolectric tests that drive the account screens end to end against a PayerStandInServer, which
 * is started before each test and stopped after it. Each test builds real activities, clicks views
 * through their bindings or ids, picks up the activity a click started with next(...), and polls
 * with waitFor until the asynchronous server replies land. It then checks two sides: the server's
 * user table, and the email, token and VIP values the app keeps through EmailUtils. Some tests
 * seed the email and token directly before building MainActivity, so the app starts already signed
 * in.
 */
package com.belvolin.money.save.keep.moneysaver.ui.login;

import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.next;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.openAccountTab;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.pause;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.startServer;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.stub.PayerStandInServer;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EmailUtils;
import unnamed.MD5Utils;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * EMAIL is both the key looked up in server.getUsers() and the value expected back from
     * EmailUtils.getEmail.
     */
    private static final String EMAIL = "ann@example.com";
    private PayerStandInServer server;
    /**
     * The Robolectric application context; EmailUtils reads and writes through it, so values saved
     * here are the ones the activities see.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Paired with server.stop() in tearDown, so each test gets its own server instance.
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers on the stand-in directly, with the digest the app sends, and returns the user's token. */
    private String registerOnServer(String password) {
        // The innermost MD5_16 runs first on the plain password, then MD5_16 again, then MD5_32. A
        // different chain would register a digest the login form could never match when "secret1"
        // is typed.
        String digest = MD5Utils.INSTANCE.MD5_32(MD5Utils.INSTANCE.MD5_16(MD5Utils.INSTANCE.MD5_16(password)));
        // Handled in-process with no headers, so no activity or UI is involved in this
        // registration.
        server.handle("POST", "/payer/user/register.do", Collections.emptyMap(),
                "{\"email\":\"" + EMAIL + "\",\"password\":\"" + digest + "\"}");
        // Tests pass this token to EmailUtils.saveToken to appear signed in without using the
        // login form.
        return server.getUsers().get(EMAIL).getToken();
    }

    /**
     * Throws if either id is missing under root or is not an EditText.
     */
    private static void fill(View root, int emailId, int passwordId, String email, String password) {
        ((EditText) root.findViewById(emailId)).setText(email);
        ((EditText) root.findViewById(passwordId)).setText(password);
    }

    @Test
    public void registerLogOutAndLogInShowTheEmailOnTheAccountTab() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the account tab can be
        // opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountFragment tab = openAccountTab(main);
        tab.binding.loginText.performClick();
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        register.mDataBinding.emailEdit.setText(EMAIL);
        register.mDataBinding.passwordEdit.setText("secret1");
        register.mDataBinding.confirmEdit.setText("secret1");
        register.mDataBinding.agreeCheck.setChecked(true);
        register.mDataBinding.tvLogin.performClick();
        // Registration finishes asynchronously; the register screen finishing is the sign that it
        // succeeded.
        waitFor(register::isFinishing);
        assertTrue(server.getUsers().containsKey(EMAIL));
        assertEquals(EMAIL, EmailUtils.getEmail(app));

        // signing out from the e-mail on the account tab
        tab.binding.emailText.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A visible login row and an empty stored email are what the signed-out state looks like.
        waitFor(() -> tab.binding.loginText.getVisibility() == View.VISIBLE);
        assertEquals("", EmailUtils.getEmail(app));

        Thread.sleep(600); // a second tap on the same row: past the app's double-tap guard, which reads the wall clock
        tab.binding.loginText.performClick();
        LoginActivity again = next(main, LoginActivity.class);
        fill(again.getWindow().getDecorView(), R.id.email, R.id.password, EMAIL, "secret1");
        ((CheckBox) again.findViewById(R.id.cb_agree)).setChecked(true);
        again.findViewById(R.id.tv_login).performClick();
        waitFor(again::isFinishing);
        // The token stored by the login must equal the server's current token for this user.
        assertEquals(server.getUsers().get(EMAIL).getToken(), EmailUtils.getToken(app));
        assertEquals(View.VISIBLE, tab.binding.emailText.getVisibility());
        assertEquals(EMAIL, tab.binding.emailText.getText().toString());
        // A newly registered account must not read as VIP.
        assertFalse(EmailUtils.isVip(app));
    }

    @Test
    public void loginRefusesBadInputBeforeAnyRequestAndReportsAWrongPassword() {
        // Registering first makes the third attempt fail only on the password, not on an unknown
        // email.
        registerOnServer("secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // An email with no at-sign is refused locally with a toast.
        fill(root, R.id.email, R.id.password, "ann.example.com", "secret1");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.mistake_email_tip), ShadowToast.getTextOfLatestToast());
        pause(); // past the click debounce
        // "12345" has five characters; the test expects the minimum-length toast for it.
        fill(root, R.id.email, R.id.password, EMAIL, "12345");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.min_psw_length), ShadowToast.getTextOfLatestToast());

        pause();
        fill(root, R.id.email, R.id.password, EMAIL, "wrong-password");
        login.findViewById(R.id.tv_login).performClick();
        // This message comes back from the server, so the test waits rather than asserting at
        // once.
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", EmailUtils.getToken(app));
        // The login screen stays open after the failure so the user can try again.
        assertFalse(login.isFinishing());
    }

    @Test
    public void deletingTheAccountSignsOutAndAsksForLoginAgain() {
        // Signed-in state is seeded before MainActivity is built, so the account tab opens with
        // the user signed in.
        EmailUtils.saveToken(app, registerOnServer("secret1"));
        EmailUtils.saveEmail(app, EMAIL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountFragment tab = openAccountTab(main);
        tab.binding.settingsImage.performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.lyDelAccount).performClick();
        DelAccountActivity delete = next(settings, DelAccountActivity.class);
        fill(delete.getWindow().getDecorView(), R.id.email, R.id.password, EMAIL, "secret1");
        // The delete form's confirm button carries the same id, tv_login, as the login screen's.
        delete.findViewById(R.id.tv_login).performClick();
        waitFor(delete::isFinishing);
        // Only one user was registered, so an empty table shows that this account was removed.
        assertTrue(server.getUsers().isEmpty());
        assertEquals("", EmailUtils.getEmail(app));
        // The tab instance opened earlier switches back to the login row without being reopened.
        assertEquals(View.VISIBLE, tab.binding.loginText.getVisibility());
    }

    @Test
    public void startUpRefreshStoresTheServersExpiryAndA403EndsTheSession() {
        EmailUtils.saveToken(app, registerOnServer("secret1"));
        EmailUtils.saveEmail(app, EMAIL);
        EmailUtils.setVipExpireTime(app, 4_102_444_800_000L); // 2100-01-01, stale local state
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up refresh overwrites the far-future local expiry with the server's value,
        // which is 0 for an account that never paid.
        waitFor(() -> EmailUtils.getVipExpireTime(app) == 0L);
        assertFalse(EmailUtils.isVip(app));
        assertEquals(EMAIL, EmailUtils.getEmail(app));
        AccountFragment tab = openAccountTab(main);
        // The balance text is filled asynchronously; the check is that it is formatted from "0"
        // days.
        waitFor(() -> tab.binding.balanceText.getText().length() > 0);
        assertEquals(main.getString(R.string.text_all_days, "0"), tab.binding.balanceText.getText().toString());
        assertEquals(View.GONE, tab.binding.vipLayout.getVisibility());

        // The server does not know this token; per the test's name, the refresh gets a 403.
        EmailUtils.saveToken(app, "expired-token");
        // A new MainActivity runs the start-up refresh again, this time with the unknown token.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "".equals(EmailUtils.getEmail(app)));
        // Both the email and the token are cleared when the session ends.
        assertEquals("", EmailUtils.getToken(app));
    }
}
