/*
 * Shows the subscription purchase screen: a three-column grid of VIP features, struck-through old
 * prices, and subscription cards that a UiEventHandler fills in while observing
 * MakePurchaseViewModel. onCreate needs the binding from initBinding and registers with EventBus.
 * It then sends a user with no saved email to LoginActivity, and otherwise asks the view model for
 * the order. Each UserEvent fetches the order again, and onDestroy ends the EventBus registration.
 */
package com.belvolin.money.save.keep.moneysaver.ui.pay

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.BaseBindingActivity
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import unnamed.PayBinding
import unnamed.UserEvent
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity
import unnamed.EmailUtils
import com.belvolin.money.save.keep.moneysaver.util.Font
import unnamed.setClickListener
import com.belvolin.money.save.keep.moneysaver.util.setFont
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PayBackAction
import unnamed.PayPrivacyAction
import unnamed.PayQuestionAction
import unnamed.UiEventHandler
import unnamed.VipFeature
import unnamed.VipFeatureAdapter

class PayActivity : BaseBindingActivity() {

    private lateinit var mDataBinding: PayBinding

    /** The same binding, for the subscription cards UiEventHandler fills in. */
    @JvmField
    var binding: PayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering first lets onEvent receive UserEvent for the rest of the activity's life.
        registerEvents()

        // Loading more is on, while pull-to-refresh and over-scroll drag are off.
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setEnableOverScrollDrag(false)

        mDataBinding.ivBack.setClickListener(PayBackAction(this))

        mDataBinding.tvVipDes.setFont(Font.QUICKSAND_MEDIUM)

        mDataBinding.rvPlans.adapter = adapter
        // Three columns lay the six plans out in two rows.
        mDataBinding.rvPlans.layoutManager = GridLayoutManager(this, 3)

        adapter.setData(plans)

        val email = EmailUtils.getSavedEmail(this)
        // finish only queues the close, so the rest of onCreate still runs for a user without an
        // email.
        if (email.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            viewModel.getOrder()
        }

        // Assigning the flags leaves strike-through as the only paint flag, so the old prices draw
        // crossed out.
        mDataBinding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.tvOldPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.tvOldPrice3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.tvQuestion.setClickListener(PayQuestionAction(this))
        mDataBinding.tvVipLink.setClickListener(PayPrivacyAction(this))

        // The handler is given this activity, through which it reaches the binding field.
        viewModel.getSubscriptions().observe(this, UiEventHandler(this, 12))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserEvent) {
        viewModel.getOrder()
    }

    override fun initBinding(): ViewBinding {
        mDataBinding = PayBinding.inflate(layoutInflater)
        binding = mDataBinding
        return mDataBinding
    }

    /**
     * Registers for the events this screen subscribes to (BaseBindingActivity does not), for its
     * whole life.
     */
    private fun registerEvents() {
        // EventBus rejects a second registration of the same subscriber, so this check skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering here pairs with registerEvents, so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        const val REQUEST_CODE = 0

        fun start(context: Context) {
            val starter = Intent(context, PayActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * The delegate creates the view model on first access, which is inside onCreate.
     */
    val viewModel by viewModels<MakePurchaseViewModel>()

    /**
     * Created on first use, when onCreate assigns it to rvPlans.
     */
    private val adapter: VipFeatureAdapter by lazy { VipFeatureAdapter() }

    /**
     * Six features, each a label resource and an icon, fixed when the activity is built and shown
     * by the adapter in this order.
     */
    private val plans = listOf(
        VipFeature(R.string.text_follow_ins, R.drawable.ic_ins),
        VipFeature(R.string.text_word_plan, R.drawable.ic_vip_word),
        VipFeature(R.string.text_book_plan, R.drawable.ic_vip_book),
        VipFeature(R.string.text_currency_convert, R.drawable.ic_vip_quick_convert),
        VipFeature(R.string.text_custom_background, R.drawable.ic_vip_choose_background),
        VipFeature(R.string.text_custom_currency, R.drawable.ic_vip_currency),
    )
}
