/*
 * Hosts the app's main screen, a view pager with four tabs under a bottom bar of icon and label
 * pairs. The tabs list sets which tab sits at each pager position, and TabFragmentFactory,
 * selectTab and onBackPressed all read positions through it. onCreate attaches the adapter and tab
 * click handlers, then queues first-run dialogs and starts background loads. mDataMainBinding is a
 * lateinit field set only in initBinding, so reading it before that call throws. Back press
 * returns to HOME first, and a second press shortly after the first then leaves the app.
 */
package com.belvolin.money.save.keep.moneysaver

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsFragment
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerViewModel
import com.belvolin.money.save.keep.moneysaver.ui.currency.CurrencyViewModel
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginViewModel

import java.util.Currency
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AddItemLongClickListener
import unnamed.BackPressTimer
import unnamed.Callbacks
import unnamed.ConfirmCallback
import unnamed.ConfirmDialog
import unnamed.CurrencyHelper2
import unnamed.DialogQueueHandler
import unnamed.ExitEvent
import unnamed.InjectingActivity
import unnamed.LogoClickAction
import unnamed.PageChangeListener
import unnamed.PermissionDialog
import unnamed.RecordsBinding
import unnamed.RefreshRunnable
import unnamed.SplashNavigationObserver
import unnamed.TabPagerAdapter
import unnamed.ToastUtils
import unnamed.UserEvent
import unnamed.setClickListener

class MainActivity : InjectingActivity() {

    companion object {
        /**
         * The tab that back press returns to before an exit is allowed.
         */
        @JvmField val defaultTab: Tab = Tab.HOME
    }

    enum class Tab {
        HOME, BANK, CHART, ACCOUNT
    }

    private lateinit var mDataMainBinding: RecordsBinding

    /**
     * Pager positions follow this list, not the enum's declared order, so position 1 is CHART and
     * position 2 is BANK.
     */
    private val tabs: List<MainActivity.Tab> = listOf(
        Tab.HOME,
        Tab.CHART,
        Tab.BANK,
        Tab.ACCOUNT
    )

    /**
     * Created on first access, which is the adapter assignment in onCreate, with a page count of
     * tabs.size, which is 4.
     */
    private val pagerAdapter by lazy {
        TabPagerAdapter(
            supportFragmentManager,
            tabs.size,
            TabFragmentFactory(tabs)
        )
    }

    private val userViewModel by viewModels<LoginViewModel>()

    private val currencyViewModel by viewModels<CurrencyViewModel>()

    private val categoryViewModel by viewModels<CategoryManagerViewModel>()

    private val purchaseViewModel by viewModels<MakePurchaseViewModel>()

    private val purchasePending = AtomicBoolean(false)

    private lateinit var dialogHelper: Callbacks

    /**
     * Each enum value has a branch, so every tab gets a fragment; a position outside 0..3 makes
     * tabs[position] throw IndexOutOfBoundsException.
     */
    class TabFragmentFactory(private val tabs: List<Tab>) : TabPagerAdapter.FragmentFactory {
        override fun createFragment(position: Int): Fragment? {
            return when (tabs[position]) {
                Tab.HOME -> HomeFragment()
                Tab.CHART -> DashboardFragment()
                Tab.BANK -> AssetsFragment()
                Tab.ACCOUNT -> AccountFragment()
            }
        }
    }

    /**
     * Clears all eight selected flags first, so exactly one icon and label pair stays selected;
     * for example, position 3 selects only the account views.
     */
    fun selectTab(position: Int) {
        mDataMainBinding.ivTabHome.isSelected = false
        mDataMainBinding.tvTabHome.isSelected = false

        mDataMainBinding.ivTabChart.isSelected = false
        mDataMainBinding.tvTabChart.isSelected = false

        mDataMainBinding.ivTabBank.isSelected = false
        mDataMainBinding.tvTabBank.isSelected = false

        mDataMainBinding.ivTabAccount.isSelected = false
        mDataMainBinding.tvTabAccount.isSelected = false

        when (tabs[position]) {
            Tab.HOME -> {
                mDataMainBinding.ivTabHome.isSelected = true
                mDataMainBinding.tvTabHome.isSelected = true
            }
            Tab.BANK -> {
                mDataMainBinding.ivTabBank.isSelected = true
                mDataMainBinding.tvTabBank.isSelected = true
            }
            Tab.CHART -> {
                mDataMainBinding.ivTabChart.isSelected = true
                mDataMainBinding.tvTabChart.isSelected = true
            }
            Tab.ACCOUNT -> {
                mDataMainBinding.ivTabAccount.isSelected = true
                mDataMainBinding.tvTabAccount.isSelected = true
            }
        }
    }

    private fun navigateToTab(tab: Tab) {
        // Does nothing until an adapter is attached; every enum value is in tabs, so indexOf never
        // returns -1 here; passing false jumps to the page without animation.
        if (mDataMainBinding.viewPager != null && mDataMainBinding.viewPager.adapter != null) {
            val position = tabs.indexOf(tab)
            mDataMainBinding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun onBackPressed() {
        // On any tab but HOME, back only switches to HOME and keeps the activity open.
        if (tabs[mDataMainBinding.viewPager.currentItem] != defaultTab) {
            navigateToTab(defaultTab)
        } else {
            // A second press within 1.5 seconds exits
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a first press at time t shows the tip and stores t; a press at t+1000
            // exits; a press at t+2000 instead shows the tip again and stores the new time.
            if (currentTimeMillis - BackPressTimer.lastBackPressTime > 1500L) {
                ToastUtils.show(getString(R.string.click_to_exit_tip))
                BackPressTimer.lastBackPressTime = currentTimeMillis
            } else {
                // The event is posted before super.onBackPressed, so subscribers receive it while
                // the activity is still running.
                EventBus.getDefault().post(ExitEvent())
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // The logo view is nullable in the binding, so these listeners are attached only when it
        // exists.
        mDataMainBinding.ivLogo?.setClickListener(LogoClickAction(this))
        mDataMainBinding.ivLogo?.setOnLongClickListener(AddItemLongClickListener(this))
        mDataMainBinding.llTabHome.setClickListener {
            navigateToTab(Tab.HOME)
        }

        mDataMainBinding.llTabChart.setClickListener {
            navigateToTab(Tab.CHART)
        }

        mDataMainBinding.llTabBank.setClickListener {
            navigateToTab(Tab.BANK)
        }

        mDataMainBinding.llTabAccount.setClickListener {
            navigateToTab(Tab.ACCOUNT)
        }
        // The adapter must be set before navigateToTab below, which returns early when the pager
        // has no adapter.
        mDataMainBinding.viewPager.adapter = pagerAdapter

        mDataMainBinding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        // Highlights the first tab directly and does not wait for the page-change listener.
        selectTab(0)
        navigateToTab(tabs[0])

        // The permission dialog is queued on each launch until the preference flag reads true.
        if (!getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).getBoolean("key_is_permission_confirmed", false)) {
            DialogQueueHandler.enqueue(dialogManager, PermissionDialog(this@MainActivity))
        }

        // With no stored default currency, a confirm dialog is queued and the currency list is
        // observed for the first-run choice.
        if (CurrencyHelper2.getDefaultCurrency() == null) {
            DialogQueueHandler.enqueue(dialogManager, ConfirmDialog(this, ConfirmCallback(this)))
            currencyViewModel.currencies.observe(
                this,
                SplashNavigationObserver(this, 0)
            )
        }

        // Reload the categories in the background
        val repository = categoryViewModel.repository
        // The refresh runs on the disk executor, off the main thread.
        repository.appExecutors.diskIO.execute(RefreshRunnable(repository, 5))
        userViewModel.loadUserInfo()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, and EventBus delivers it only while
     * this object is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserEvent) {
        userViewModel.loadUserInfo()
    }

    /**
     * Loads the currency list for the first-run prompt; onCurrenciesLoaded receives it.
     */
    fun loadCurrencies() {
        currencyViewModel.search(null)
    }

    /**
     * While no default currency is stored, the currency of the device's region becomes the
     * default (CNY when the region's currency is not in the list, else the first one).
     */
    fun onCurrenciesLoaded(currencies: List<CurrencyEntity>) {
        // The early return on an empty list means first() below never throws.
        if (CurrencyHelper2.getDefaultCurrency() != null || currencies.isEmpty()) {
            return
        }
        // Currency.getInstance throws IllegalArgumentException when the locale's country has no
        // ISO currency; regionCode is then null and the choice moves on to the CNY lookup.
        val regionCode = try {
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
            null
        }
        // Example: with locale en_US the region code is "USD"; if no entry's cny equals "USD", the
        // CNY entry is tried, then the first entry.
        val choice = currencies.firstOrNull { it.cny == regionCode }
            ?: currencies.firstOrNull { it.cny == "CNY" }
            ?: currencies.first()
        CurrencyHelper2.setDefaultCurrency(choice)
    }

    override fun initBinding(): ViewBinding {
        // Inflates without a parent and stores the result, which fills the lateinit field that
        // onCreate reads.
        return RecordsBinding.inflate(layoutInflater, null, false)
            .let {
                mDataMainBinding = it
                mDataMainBinding
            }
    }
}
