/*
 * Robolectric tests of the two pay screens. PayActivity shows the plans served by
 * PayerStandInServer and sends an order to WeChat. PayHomeActivity shows the products that
 * BillingClient.StandIn offers and runs a Play purchase. Signed-in state is set through EmailUtils
 * before the screens are built. The shared static holders, WxApiHolder and the
 * BillingClient.StandIn products and paid flag, are cleared around each test so one test's state
 * cannot reach the next.
 */
package com.belvolin.money.save.keep.moneysaver.ui.pay;

import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.next;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.openAccountTab;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.startServer;
import static com.belvolin.money.save.keep.moneysaver.testutil.PayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.belvolin.money.save.keep.moneysaver.R;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.stub.PayerStandInServer;
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity;
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity;
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtil;
import unnamed.EmailUtils;
import unnamed.ThemeUtils;
import unnamed.WxApiHolder;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String EMAIL = "ann@example.com";
    private PayerStandInServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = startServer();
        // Clearing it here lets the later waitFor on getApi() != null see only an API created
        // during this test.
        WxApiHolder.INSTANCE.setApi(null); // the app's one WeChat API, made with an earlier test's activity
    }

    @After
    public void tearDown() {
        server.stop();
        // Resets the products and the paid flag, so a setPaid(true) from one test cannot carry
        // over to another.
        BillingClient.StandIn.reset();
    }

    @Test
    public void payScreenListsTheServersPlansAndAnOrderGoesToWeChatWithoutMakingVip() {
        // Any password string will do, because this test never signs in through the form.
        server.handle("POST", "/payer/user/register.do", Collections.emptyMap(),
                "{\"email\":\"" + EMAIL + "\",\"password\":\"digest\"}");
        // With a saved token and email the pay row opens PayActivity itself, unlike the signed-out
        // case below that goes to the login screen.
        EmailUtils.saveToken(app, server.getUsers().get(EMAIL).getToken());
        EmailUtils.saveEmail(app, EMAIL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openAccountTab(main).binding.payLayout.performClick();
        PayActivity pay = next(main, PayActivity.class);
        // Plan prices come from the server asynchronously; the test waits for the first one before
        // reading the rest.
        waitFor(() -> "12元".equals(pay.binding.tvMonthlyPrice.getText().toString()));
        assertEquals("Monthly", pay.binding.tvMonthlyTitle.getText().toString());
        assertEquals("Yearly", pay.binding.tvYearlyTitle.getText().toString());
        assertEquals("68元", pay.binding.tvYearlyPrice.getText().toString());
        // The three-day plan's price is shown with one decimal place, unlike the whole-number
        // monthly and yearly prices.
        assertEquals("1.0元", pay.binding.tvVip3DayPrice.getText().toString());

        pay.binding.tvQuestion.performClick();
        next(pay, QuestionActivity.class);
        pay.binding.tvVipLink.performClick();
        next(pay, WebActivity.class);

        // A yearly tap first creates one order on the server and only then hands the payment to
        // WeChat.
        pay.binding.clYearly.performClick();
        waitFor(() -> WxApiHolder.INSTANCE.getApi() != null);
        assertEquals(1, server.getOrders().size());
        // The order records the yearly plan's goods name.
        assertEquals("年度会员", server.getOrders().get(0).getPayGoods());
        // No WeChat app is installed under Robolectric, so the payment cannot complete.
        assertFalse(WxApiHolder.INSTANCE.getApi().isWXAppInstalled());
        boolean reported = false; // the OpenSDK's own report of the missing WeChat app
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            // The |= keeps the flag true once any log line for that tag starts with "pay fail".
            reported |= item.msg.startsWith("pay fail");
        }
        assertTrue(reported);
        // Creating an order alone does not make the user VIP.
        assertFalse(EmailUtils.isVip(app));
    }

    @Test
    public void payRowWithoutASignedInUserOpensTheLoginScreen() {
        // No token or email is saved in this test, so the user is signed out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openAccountTab(main).binding.payLayout.performClick();
        PayActivity pay = next(main, PayActivity.class);
        next(pay, LoginActivity.class);
        // PayActivity sends the signed-out user to login and finishes itself, before any order is
        // placed.
        assertTrue(pay.isFinishing());
        assertTrue(server.getOrders().isEmpty());
    }

    /** The Play store stand-in offers the three VIP products; the user is signed in. */
    private PayHomeActivity openPayHome() {
        // Resetting here as well means the three products below are the only ones offered.
        BillingClient.StandIn.reset();
        // Prices are given in micros: 12_990_000 divided by 1_000_000 is 12.99, which the screen
        // shows as "12.99" without the currency symbol.
        BillingClient.StandIn.addProduct(PaySkuId.SKU_ID_MONTHLY, "Monthly", "VIP", 12_990_000L, "$12.99", "USD");
        BillingClient.StandIn.addProduct(PaySkuId.SKU_ID_YEARLY, "Yearly", "VIP", 68_000_000L, "$68.00", "USD");
        BillingClient.StandIn.addProduct(PaySkuId.SKU_ID_SUB_3DAYS, "3 days", "VIP", 1_000_000L, "$1.00", "USD");
        // Any non-empty token and an email give the logged-in status text that is checked later.
        EmailUtils.saveToken(app, "token");
        EmailUtils.saveEmail(app, EMAIL);
        // nothing in this version starts the Google Play pay screen: started directly
        PayHomeActivity home = Robolectric.buildActivity(PayHomeActivity.class).setup().get();
        // The products load asynchronously, so the test waits both for the view to exist and for
        // the monthly price to be filled.
        waitFor(() -> home.findViewById(R.id.tv_monthly_price) != null
                && !"".equals(((TextView) home.findViewById(R.id.tv_monthly_price)).getText().toString()));
        return home;
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the monthly card; the press animation runs before the purchase flow. */
    private static void buyMonthly(PayHomeActivity home) {
        home.findViewById(R.id.cl_monthly).performClick();
        // Advancing the main looper clock by one second runs the delayed animation callbacks; the
        // idle() after it runs whatever those callbacks posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playPayScreenShowsTheStoresProductsAndAPurchaseThereLeavesTheUserUnpaid() {
        PayHomeActivity home = openPayHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_monthly).getVisibility());
        assertEquals("12.99", text(home, R.id.tv_monthly_price));
        assertEquals("68.00", text(home, R.id.tv_yearly_price));
        assertEquals("1.00", text(home, R.id.tv_vip3_day_price));
        buyMonthly(home);
        // While the paid flag is left unset, the purchase is reported as cancelled and nothing is
        // recorded as paid.
        assertEquals(home.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.isPaid(app));
        assertFalse(EmailUtils.isVip(app));
        assertEquals(home.getString(R.string.login_status_logged_in), text(home, R.id.tv_login_status));
    }

    @Test
    public void aPaidPlayPurchaseShowsThePaidVipState() {
        // The expiry is seeded so the paid status line has a date to show.
        EmailUtils.setVipExpireTime(app, 4_116_744_000_000L); // 2100-06-15 12:00 UTC, set by the test alone
        PayHomeActivity home = openPayHome();
        BillingClient.StandIn.setPaid(true); // test code only
        buyMonthly(home);
        assertTrue(AppUtil.isPaid(app));
        TextView status = home.findViewById(R.id.tv_login_status);
        // The prefix leaves out the last digit of the day, so a time zone that moves noon UTC to
        // the previous or next day still passes.
        assertTrue(status.getText().toString().contains("2100-06-1"));
        // The paid status is drawn in the theme's primary color.
        assertEquals(ThemeUtils.getPrimaryColor(home), status.getCurrentTextColor());
    }
}
