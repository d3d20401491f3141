/*
 * Runs the account tab: it inflates the layout, fills an AccountBinding through required view
 * lookups, attaches a click action to each row, and shows the stored email or a login prompt, the
 * currency and the VIP expiry date. EventBus registration spans onCreate to onDestroy, which is
 * longer than the view's life, so every view access goes through binding?. and does nothing while
 * no view exists. Record add and delete events, and the first view setup, call
 * viewModel.reloadRecords, and the LiveData it exposes is observed against the view lifecycle.
 * Login, VIP and logout events re-read the stored account state and redraw the affected rows.
 */
package com.belvolin.money.save.keep.moneysaver.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.belvolin.money.save.keep.moneysaver.widget.ArcLinearView
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.AccountBinding
import unnamed.AccountBudgetAction
import unnamed.AccountPayLambda
import unnamed.AccountShareAction
import unnamed.AccountStarClickAction
import unnamed.AppContextHolder
import unnamed.CallbackAdapter
import unnamed.CategoryClickAction
import unnamed.ChartEnterClickAction
import unnamed.CurrencyClickAction
import unnamed.CurrencyHelper
import unnamed.EmailClickAction
import unnamed.EmailUtils
import unnamed.FeedbackClickAction
import unnamed.HiltFragmentBase
import unnamed.LanguageClickAction
import unnamed.LoginStateEvent
import com.belvolin.money.save.keep.moneysaver.eventbus.LogoutEvent
import unnamed.MigrationNavigationAction
import unnamed.OpenLoginAction
import unnamed.PremiumAnalyticsAction
import unnamed.PrivacyClickAction
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete
import unnamed.ReminderClickAction
import unnamed.SettingsClickAction
import unnamed.ShowBackupLambda
import org.greenrobot.eventbus.Subscribe
import unnamed.UiEventHandler
import unnamed.UpgradeClickAction
import unnamed.VipStateEvent
import unnamed.setClickListener
import unnamed.setVisible

class AccountFragment : HiltFragmentBase() {
    /**
     * Resolves to the fragment itself, so the ViewModel lives in this fragment's own
     * ViewModelStore and is not shared with the activity or with sibling fragments.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE) {
            this
        }

    /**
     * Null until onCreateView assigns it.
     */
    @JvmField var binding: AccountBinding? = null
    /**
     * Nothing is created until viewModel is first read. After that, the same instance comes back
     * for as long as this fragment's store lives, including across view recreation.
     */
    private val viewModelLazy =
        createViewModelLazy(
            AccountViewModel::class,
            {
                ownerLazy.value.viewModelStore
            },
        ) { defaultViewModelProviderFactory }
    public val viewModel: AccountViewModel get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131492967, container, false)

        // Looks up a child view, failing like generated view binding when it is missing.
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )

        // Assumes the inflated layout's root is a LinearLayoutCompat; any other root type throws
        // ClassCastException here.
        val linearLayoutCompat = view as LinearLayoutCompat
        // The arguments are matched by position to AccountBinding's constructor, so swapping two
        // ids of the same view type compiles but binds the wrong views. The lookups run in order,
        // and the first missing id throws before binding is assigned.
        binding =
            AccountBinding(
                linearLayoutCompat,
                findRequired<ArcLinearView>(2131296334),
                findRequired<ConstraintLayout>(2131296388),
                findRequired<AppCompatImageView>(2131296523),
                findRequired<ImageView>(2131296563),
                findRequired<ImageView>(2131296567),
                findRequired<LinearLayout>(2131296590),
                findRequired<LinearLayout>(2131296591),
                findRequired<LinearLayout>(2131296592),
                findRequired<LinearLayout>(2131296593),
                findRequired<LinearLayout>(2131296594),
                findRequired<LinearLayout>(2131296600),
                findRequired<LinearLayout>(2131296601),
                findRequired<LinearLayout>(2131296602),
                findRequired<LinearLayout>(2131296603),
                findRequired<LinearLayout>(2131296606),
                findRequired<LinearLayout>(2131296607),
                findRequired<LinearLayout>(2131296608),
                findRequired<LinearLayout>(2131296609),
                findRequired<LinearLayout>(2131296610),
                findRequired<LinearLayout>(2131296611),
                findRequired<SmartRefreshLayout>(2131296755),
                findRequired<StatusBar>(2131296827),
                findRequired<TextView>(2131297083),
                findRequired<TextView>(2131297084),
                findRequired<TextView>(2131297085),
                findRequired<TextView>(2131296982),
                findRequired<TextView>(2131296983),
                findRequired<TextView>(2131297146),
                findRequired<TextView>(2131297064),
                findRequired<TextView>(2131297065),
            )
        return linearLayoutCompat
    }

    /**
     * The tab hears the sign-in, VIP and record events (its onEvent methods) while it exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated onCreate
        // on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Between onDestroyView and this call, events
        // still arrive, and then they only reach the ViewModel, because binding calls become
        // no-ops.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        val acctbnd: AccountBinding? = binding
        // The refresh layout only gives an over-scroll bounce; pull-to-refresh and load-more are
        // both turned off.
        acctbnd?.refreshLayout?.apply {
            setEnableOverScrollDrag(true)
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        // Each click action receives the fragment, so it can reach the binding, the ViewModel and
        // the context when it fires.
        binding?.feedbackLayout?.setClickListener(FeedbackClickAction(this))
        binding?.privacyLayout?.setClickListener(PrivacyClickAction(this))
        binding?.budgetLayout?.setClickListener(AccountBudgetAction(this))
        binding?.payLayout?.setClickListener(AccountPayLambda(this))
        binding?.categoryLayout?.setClickListener(CategoryClickAction(this))
        binding?.shareLayout?.setClickListener(AccountShareAction(this))
        binding?.rateLayout?.setClickListener(AccountStarClickAction(this))
        binding?.reminderLayout?.setClickListener(ReminderClickAction(this))
        binding?.settingsImage?.setClickListener(SettingsClickAction(this))
        binding?.languageLayout?.setClickListener(LanguageClickAction(this))
        binding?.chartLayout?.setClickListener(ChartEnterClickAction(this))
        binding?.migrationLayout?.setClickListener(MigrationNavigationAction(this))
        // The label is built from a format string plus the currency stored in application-wide
        // state, so it shows the value read when the view was created.
        binding?.currencyText?.setText(
            getString(
                2131821162,
                CurrencyHelper.getCurrency(AppContextHolder.appContext),
            ),
        )
        binding?.currencyLayout?.setClickListener(CurrencyClickAction(this))
        binding?.loginText?.setClickListener(OpenLoginAction(this))
        binding?.premiumImage?.setClickListener(PremiumAnalyticsAction(this))
        binding?.backupLayout?.setClickListener(ShowBackupLambda(this))
        // These three lines keep exactly one of emailText and loginText visible. For example, a
        // stored email that is null or empty hides emailText and shows loginText, and any
        // non-empty email does the opposite.
        binding?.emailText?.setVisible(!EmailUtils.getEmail(AppContextHolder.appContext).isNullOrEmpty())
        binding?.emailText?.text = EmailUtils.getEmail(AppContextHolder.appContext)
        binding?.loginText?.setVisible(EmailUtils.getEmail(AppContextHolder.appContext).isNullOrEmpty())
        binding?.emailText?.setClickListener(EmailClickAction(this))
        // The reload starts before the observers attach. LiveData hands its latest value to a new
        // observer once the view is started, so a fast result is not lost.
        viewModel.reloadRecords()
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicate observers on the same LiveData.
        viewModel.recordCountData.observe(
            viewLifecycleOwner,
            CallbackAdapter(
                this,
                0,
            ),
        )
        viewModel.vipExpiryData.observe(
            viewLifecycleOwner,
            UiEventHandler(
                this,
                1,
            ),
        )
        // Draws the VIP row at once from stored state instead of waiting for a VipStateEvent.
        refreshVipExpiry()
        binding?.upgradeText?.setClickListener(UpgradeClickAction(this))
    }

    /**
     * Shows the VIP row only when EmailUtils reports VIP, and formats the expiry millis from the
     * shared preferences with a pattern taken from a string resource. When the key is absent, the
     * default 0 formats as the epoch date. requireContext throws if the fragment is detached; the
     * event handlers that call this method are registered only between onCreate and onDestroy.
     */
    fun refreshVipExpiry() {
        binding?.vipLayout?.setVisible(EmailUtils.isVip(requireContext()))
        val format =
            SimpleDateFormat(
                AppContextHolder.appContext.getString(
                    2131820764,
                ),
                Locale.getDefault(),
            ).format(
                requireContext().getSharedPreferences(
                    "jq_setting_preference",
                    0,
                ).getLong(
                    "key_vipexpiretime",
                    0,
                ),
            )
        binding?.vipExpiryText?.text =
            getString(
                2131821119,
                format,
            )
    }

    /**
     * MAIN thread mode delivers on the UI thread, so views can be touched directly. This re-runs
     * the same email and login visibility rule as onViewCreated and also updates the shown email.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: LoginStateEvent) {
        binding?.emailText?.setVisible(!EmailUtils.getEmail(AppContextHolder.appContext).isNullOrEmpty())
        binding?.emailText?.text = EmailUtils.getEmail(AppContextHolder.appContext)
        binding?.loginText?.setVisible(EmailUtils.getEmail(AppContextHolder.appContext).isNullOrEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventRecordAdd(event: EventRecordAdd) {
        viewModel.reloadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventRecordDelete(event: EventRecordDelete) {
        viewModel.reloadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: VipStateEvent) {
        refreshVipExpiry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: LogoutEvent) {
        // Clearing the stored email, user id and expiry first means the visibility checks below
        // see an empty email, which hides emailText and shows loginText. emailText keeps its old
        // text but stays hidden.
        EmailUtils.setEmail(AppContextHolder.appContext, "")
        EmailUtils.setUserId(AppContextHolder.appContext, "")
        EmailUtils.setVipExpireTime(AppContextHolder.appContext, 0)
        binding?.emailText?.setVisible(!EmailUtils.getEmail(AppContextHolder.appContext).isNullOrEmpty())
        binding?.loginText?.setVisible(EmailUtils.getEmail(AppContextHolder.appContext).isNullOrEmpty())
        refreshVipExpiry()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
