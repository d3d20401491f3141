/*
 * Shows the VIP purchase screen: a grid of premium features, three plan cards priced from the
 * billing view model, a payment-mode tag and a login/VIP status row. onCreate wires every view,
 * starts a product-details query and observes its result to fill or hide the plan cards. Tapping a
 * card requires a login token; without one the user is sent to LoginActivity, otherwise a press
 * animation runs and then starts the billing flow for that plan's SKU. The login status and
 * payment mode are redrawn in onResume, and an AccountEvent re-queries prices and redraws the
 * status.
 */
package com.belvolin.money.save.keep.moneysaver.ui.pay

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity
import com.belvolin.money.save.keep.moneysaver.util.Font

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode

import unnamed.AccountEvent
import unnamed.ActivityPayHomeBinding
import unnamed.AppUtil
import unnamed.BaseActivity
import unnamed.ColorCompat
import unnamed.VipFeatureAdapter
import unnamed.LogUtils
import unnamed.ObserverCallback
import org.greenrobot.eventbus.Subscribe
import unnamed.ThemeUtils
import unnamed.ToastUtils
import unnamed.ViewBindingBase
import unnamed.click
import com.belvolin.money.save.keep.moneysaver.util.setFont

@AndroidEntryPoint
class PayHomeActivity : BaseActivity() {

    companion object {
        /**
         * Shrinks the view to 98% over 100 ms, restores it over another 100 ms, and only then runs
         * action, so a purchase flow starts after the visual feedback ends.
         */
        fun animatePress(activity: PayHomeActivity, view: View, action: () -> Unit) {
            view.animate()
                .scaleX(0.98f)
                .scaleY(0.98f)
                .setDuration(100)
                .withEndAction {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction(action).start()
                }
                .start()
        }

        /**
         * Shows the login hint as a toast before opening LoginActivity; it does not wait for a
         * result, so the tapped plan is not resumed after login.
         */
        fun promptLogin(activity: PayHomeActivity) {
            val msg = activity.getString(R.string.login_hint)
            ToastUtils.show(0, msg)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    /**
     * Assigned only in initBinding, so every access in onCreate depends on initBinding having
     * already run.
     */
    private lateinit var mDataBinding: ActivityPayHomeBinding

    private val viewModel: MakePurchaseViewModel by viewModels()

    /**
     * Six features laid out by the three-column grid set in onCreate, giving two rows.
     */
    private val mList = listOf<FeatureEntity>(
            FeatureEntity(R.string.menu_backup, R.drawable.ic_backup),
            FeatureEntity(R.string.feature_fingerprint, R.drawable.ic_fingerprint),
            FeatureEntity(R.string.feature_first, R.drawable.ic_vip_first),
            FeatureEntity(R.string.no_ads, R.drawable.ic_no_ads),
            FeatureEntity(R.string.activity_analytics, R.drawable.ic_analytics),
            FeatureEntity(R.string.feature_category_budget, R.drawable.ic_budget))

    private val mAdapter by lazy { VipFeatureAdapter() }

    override fun initBinding(): ViewBindingBase {
        // Inflates the layout and keeps the binding so later methods can reach its views.
        return ActivityPayHomeBinding.inflate(layoutInflater).also { mDataBinding = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load-more stays enabled while refresh and overscroll drag are off, so pulling down does
        // nothing on this page.
        mDataBinding.refreshLayout.run {
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setEnableOverScrollDrag(false)
        }
        mDataBinding.ivBack.click {
            finish()
        }
        mDataBinding.tvVipDes.setFont(Font.QUICKSAND_MEDIUM)
        mDataBinding.rvFeature.adapter = mAdapter
        mDataBinding.rvFeature.layoutManager = GridLayoutManager(this, 3)
        mAdapter.setData(mList)
        // Starts the price query; the result arrives later through productDetailsState, observed
        // further down.
        viewModel.queryProductDetails()
        mDataBinding.llPaymentSwitch.click {
            startActivity(Intent(this, PaymentTypeActivity::class.java))
        }
        // Shows the stored payment mode at once; onResume repeats this after PaymentTypeActivity
        // may have changed it.
        refreshPaymentMode()
        // These labels show the original prices crossed out next to the current ones.
        mDataBinding.tvMonthlyOriginalPrice.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.tvYearlyOriginalPrice.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.tvVip3DayOriginalPrice.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.tvQuestion.click {
            startActivity(Intent(this, MVideoPlayActivity::class.java))
        }
        val primaryColor = ThemeUtils.getPrimaryColor(this)
        mDataBinding.tvVipLink.setTextColor(primaryColor)
        mDataBinding.tvVipLink.click {
            // Opening the link throws when no app can handle ACTION_VIEW for this URI; the error
            // is only logged, so the tap does nothing.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = AppConstants.VIP_LINK.toUri()
                    }
                )
            } catch (e: Exception) {
                LogUtils.e("open vip link error: ${e.message}")
            }
        }
        mDataBinding.clMonthly.click {
            // Purchases need a non-empty login token; without one the press animation and billing
            // flow are skipped.
            if (!isLoggedIn()) {
                promptLogin(this)
                return@click
            }
            animatePress(this, mDataBinding.clMonthly) {
                viewModel.launchBillingFlow(PaySkuId.SKU_ID_MONTHLY)
            }
        }
        mDataBinding.clYearly.click {
            if (!isLoggedIn()) {
                promptLogin(this)
                return@click
            }
            animatePress(this, mDataBinding.clYearly) {
                viewModel.launchBillingFlow(PaySkuId.SKU_ID_YEARLY)
            }
        }
        mDataBinding.clVip3Day.click {
            if (!isLoggedIn()) {
                promptLogin(this)
                return@click
            }
            animatePress(this, mDataBinding.clVip3Day) {
                viewModel.launchBillingFlow(PaySkuId.SKU_ID_SUB_3DAYS)
            }
        }
        // The state is destructured by position, so the third component is the 3-day plan's
        // details and the fourth the yearly one.
        viewModel.productDetailsState.observe(this, ObserverCallback { (hasGooglePlay, googleMonthlySkuDetails, googleSubV2SkuDetails, googleYearlySkuDetails) ->
            if (hasGooglePlay) {
                mDataBinding.clMonthly.visibility = View.VISIBLE
                mDataBinding.clYearly.visibility = View.VISIBLE
                mDataBinding.clVip3Day.visibility = View.VISIBLE
                // Monthly and yearly details are both required; if either is missing all three
                // cards are hidden, even when the 3-day plan's details are present.
                if (googleMonthlySkuDetails == null || googleYearlySkuDetails == null) {
                    mDataBinding.clMonthly.visibility = View.GONE
                    mDataBinding.clYearly.visibility = View.GONE
                    mDataBinding.clVip3Day.visibility = View.GONE
                    return@ObserverCallback
                }
                // Micros are millionths of the currency unit, so dividing by 10000 gives
                // hundredths: 12,990,000 micros becomes 1299 before AppUtil.moneyCent2Yuan formats
                // it.
                val googleMonthlyPriceMicros  = googleMonthlySkuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
                    // When the micro amount is unavailable, the store's preformatted price string
                    // is used instead.
                    val googleMonthlyPrice = if (googleMonthlyPriceMicros == null) {
                        googleMonthlySkuDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    } else {
                        AppUtil.moneyCent2Yuan("${googleMonthlyPriceMicros / 10000L}")
                    }
                val googleYearlyPriceMicros  = googleYearlySkuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
                    val googleYearlyPrice = if (googleYearlyPriceMicros == null) {
                        googleYearlySkuDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    } else {
                        AppUtil.moneyCent2Yuan("${googleYearlyPriceMicros / 10000L}")
                    }
                // The 3-day plan's details may be null without hiding the cards, so every access
                // here is null-safe.
                val googleSubV2PriceMicros  = googleSubV2SkuDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros
                    val googleSubV2Price = if (googleSubV2PriceMicros == null) {
                        googleSubV2SkuDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                    } else {
                        AppUtil.moneyCent2Yuan("${googleSubV2PriceMicros / 10000L}")
                    }
                mDataBinding.tvMonthlyPrice.text = "$googleMonthlyPrice"
                mDataBinding.tvYearlyPrice.text = "$googleYearlyPrice"
                mDataBinding.tvVip3DayPrice.text = "$googleSubV2Price"
            }
        })
        refreshLoginStatus()
        mDataBinding.llLoginStatus.click {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade_in_scale)
        mDataBinding.rvFeature.startAnimation(anim)
    }

    /**
     * Runs on the main thread because it touches views; an account change can alter both prices
     * and login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountEvent) {
        viewModel.queryProductDetails()
        refreshLoginStatus()
    }

    /**
     * Logged in means AppUtil returns a token that is neither null nor empty.
     */
    private fun isLoggedIn(): Boolean = !AppUtil.getLoginToken(this).isNullOrEmpty()

    /**
     * Redraws both rows on return, as this screen itself starts PaymentTypeActivity and
     * LoginActivity, which can change them.
     */
    override fun onResume() {
        super.onResume()
        refreshPaymentMode()
        refreshLoginStatus()
    }

    /**
     * Picks one of three states: VIP with a known expiry, logged in without one, or logged out;
     * the action button text switches between logout and login accordingly.
     */
    private fun refreshLoginStatus() {
        val primaryColor = ThemeUtils.getPrimaryColor(this)
        mDataBinding.tvLoginAction.backgroundTintList = ColorStateList.valueOf(primaryColor)
        val paid = AppUtil.isPaid(this)
        val vip = AppUtil.isVip(this)
        val vipExpireTime = AppUtil.prefs(this).getLong("key_vipexpiretime", 0L)
        val loggedIn = isLoggedIn()
        // An expiry of 0 (the default when unset) means there is no date to show, so such a user
        // falls through to the plain logged-in state.
        if (vip && loggedIn && vipExpireTime > 0L) {
            // The stored long is formatted as epoch milliseconds using the localized
            // year-month-day pattern.
            val dateStr = SimpleDateFormat(getString(R.string.date_format_y_m_d), Locale.getDefault()).format(vipExpireTime)
            mDataBinding.tvLoginStatus.text = getString(R.string.text_vip_expiration_date, dateStr)
            // An unpaid VIP still sees the expiry date, but in the muted third text color rather
            // than the theme color.
            val vipColor = if (paid) primaryColor else ColorCompat.get(resources, R.color.appTextColorThird)
            mDataBinding.tvLoginStatus.setTextColor(vipColor)
            mDataBinding.tvLoginAction.text = getString(R.string.logout_account)
            mDataBinding.viewStatusIndicator.setBackgroundResource(R.drawable.bg_button_modern)
        } else if (loggedIn) {
            mDataBinding.tvLoginStatus.text = getString(R.string.login_status_logged_in)
            mDataBinding.tvLoginStatus.setTextColor(primaryColor)
            mDataBinding.tvLoginAction.text = getString(R.string.logout_account)
            mDataBinding.viewStatusIndicator.setBackgroundResource(R.drawable.bg_button_modern)
        } else {
            mDataBinding.tvLoginStatus.text = getString(R.string.payment_mode_wechat_login_required)
            val color = ColorCompat.get(resources, R.color.appTextColorPrimary)
            mDataBinding.tvLoginStatus.setTextColor(color)
            mDataBinding.tvLoginAction.text = getString(R.string.login_account)
            mDataBinding.viewStatusIndicator.setBackgroundResource(R.drawable.bg_warning_circle)
        }
    }

    private fun refreshPaymentMode() {
        // Mode 2 means overseas; any other value, including the default 0 when nothing is stored,
        // shows domestic.
        val paymentMode = getSharedPreferences("jq_setting_preference", MODE_PRIVATE).getInt("key_payment_mode", 0)
        mDataBinding.tvPaymentModeTag.text = if (paymentMode == 2) getString(R.string.payment_mode_overseas) else getString(R.string.payment_mode_domestic)
        mDataBinding.tvPaymentModeTag.setTextColor(ThemeUtils.getPrimaryColor(this))
    }
}
