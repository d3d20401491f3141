/*
 * Builds the settings screen: `initBinding` inflates the layout, and `onCreate` attaches a click
 * action to each row and observes LiveData from the purchase and settings view models. It then
 * starts the settings load and posts a default currency. `onStart` refreshes the reminder labels
 * from the first stored habit. A `DataEvent` from the event bus shows a toast and closes the
 * screen. Permission results are handed to `permissionHandler` when one is set.
 */
package com.belvolin.money.save.keep.moneysaver.ui.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import com.belvolin.money.save.keep.moneysaver.util.ReminderFormatter
import org.greenrobot.eventbus.ThreadMode
import unnamed.AboutUsClickAction
import unnamed.ActivityObserver
import unnamed.AppContextHolder
import unnamed.BackClickAction
import unnamed.Callbacks
import unnamed.ClearCacheAction
import unnamed.CollectionUtils
import unnamed.CurrencyClickAction
import unnamed.CurrencyHelper2
import unnamed.DataEvent
import unnamed.DataExportClickAction
import unnamed.EmailUtils
import unnamed.HabitStore
import unnamed.InjectingComponentActivity
import unnamed.LanguageClickAction
import unnamed.MainThreadPoster
import unnamed.NextVersionClickAction
import unnamed.NotificationRegistry
import unnamed.OpenDeleteAccountAction
import unnamed.OpenMigrationLambda
import unnamed.OpenWidgetConfigAction
import unnamed.PrivacyClickAction
import unnamed.ServiceClickAction
import unnamed.SettingBinding
import unnamed.SettingClearLambda
import unnamed.SettingEventObserver
import unnamed.SettingStateObserver
import unnamed.SettingsController
import unnamed.SettingsReminderAction
import unnamed.StatelessObserver
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastAction
import androidx.viewbinding.ViewBinding
import unnamed.ViewUtils
import unnamed.setClickListener

class SettingActivity : InjectingComponentActivity() {
    /**
     * Set only in `initBinding`; any access before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mDataMainBinding: SettingBinding

    @kotlin.jvm.JvmField
    @javax.inject.Inject
    var settingsHelper: Callbacks? =
        null

    @javax.inject.Inject
    lateinit var storage: NotificationRegistry.PreferenceReader

    @javax.inject.Inject
    lateinit var habitList: HabitStore
    /**
     * Scoped to this activity and created lazily on first access, which here is the `isPurchased`
     * observation in `onCreate`.
     */
    private val purchaseViewModel by viewModels<MakePurchaseViewModel>()

    val settingViewModel by viewModels<SettingViewModel>()

    /**
     * Not injected and starts as null; while it stays null, permission results reach only the
     * superclass.
     */
    @kotlin.jvm.JvmField
    var permissionHandler: SettingsController? =
        null

    override fun initBinding(): ViewBinding {
        val inflate = SettingBinding.inflate(layoutInflater)
        mDataMainBinding = inflate
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every later line reads `mDataMainBinding`, so `initBinding` must already have run by the
        // time `super.onCreate` returns.
        super.onCreate(savedInstanceState)
        mDataMainBinding.lyDataImport.setClickListener(
            block = SettingClearLambda(this)
        )
        mDataMainBinding.lyService.setClickListener(
            block = ServiceClickAction(this)
        )
        mDataMainBinding.lyPrivacy.setClickListener(
            block = PrivacyClickAction(this)
        )
        mDataMainBinding.lyAboutUs.setClickListener(block = AboutUsClickAction(this))
        mDataMainBinding.lyCache.setClickListener(block = ClearCacheAction(this))
        mDataMainBinding.ivBack.setClickListener(block = BackClickAction(this))
        mDataMainBinding.lyCurrency.setClickListener(block = CurrencyClickAction(this))
        // The integer passed with `this` differs between the three `SettingStateObserver`
        // instances (0, 1, 2) and between the two `SettingEventObserver` instances (0, 1), so each
        // instance is told apart by that value.
        purchaseViewModel.isPurchased().observe(this, SettingStateObserver(this, 0))
        mDataMainBinding.lyDataExport.setClickListener(block = DataExportClickAction(this))
        mDataMainBinding.lyNextVersion.setClickListener(block =
        NextVersionClickAction)
        mDataMainBinding.lyLan.setClickListener(block = LanguageClickAction(this))
        // Only the exact code "en" selects the first string; any other language code falls to the
        // second.
        when (EmailUtils.getLanguage(this@SettingActivity)) {
            "en" -> {
                mDataMainBinding.tvLan.text = getString(2131820803)
            }

            else -> {
                mDataMainBinding.tvLan.text = getString(2131820692)
            }
        }
        mDataMainBinding.lyReminder.setClickListener(block = SettingsReminderAction(this))
        mDataMainBinding.lyDataMigration.setClickListener(block = OpenMigrationLambda(this))

        mDataMainBinding.lyDelAccount.setClickListener(block = OpenDeleteAccountAction(this))

        // The delete-account row is only shown when an e-mail is stored
        val show = EmailUtils.getEmail(AppContextHolder.context)
        // `isNullOrEmpty` treats both a missing address and an empty string as no e-mail, hiding
        // the row in either case.
        ViewUtils.setVisible(
                mDataMainBinding.lyDelAccount, (!(show.isNullOrEmpty()))
        )

        mDataMainBinding.lyWidget.setClickListener(block = OpenWidgetConfigAction(this))

        settingViewModel.widgetState.observe(this, StatelessObserver)
        settingViewModel.importState.observe(this, SettingEventObserver(this, 0))
        settingViewModel.currency.observe(this, SettingStateObserver(this, 1))
        settingViewModel.currencySymbol.observe(this, ActivityObserver(this, 8))
        settingViewModel.exportState.observe(this, SettingEventObserver(this, 1))
        settingViewModel.cacheSize.observe(this, SettingStateObserver(this, 2))
        // `postValue` hands the default currency to the main thread later, so the currency
        // observer receives it after `onCreate` finishes, not during this call.
        settingViewModel.load()
        settingViewModel.currency.postValue(CurrencyHelper2.getDefaultCurrency())
    }

    /**
     * Any `DataEvent` triggers this handler, whatever it holds, and the handler always ends by
     * finishing the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DataEvent) {
        MainThreadPoster.post(block = ToastAction(2131821107, 0))
        finish()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // The safe call skips forwarding when no handler is set; the superclass is called in every
        // case.
        permissionHandler?.handlePermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs each time the screen becomes visible, so the labels are rebuilt after returning from
     * another screen.
     */
    override fun onStart() {
        super.onStart()
        try {
            val habitIterator = habitList.getAll()
            // An empty store sets the default texts. A non-empty store whose first habit has a
            // null reminder leaves both labels as they were.
            if (habitIterator.isNotEmpty()) {
                // Only the first habit's reminder is shown, even when several habits exist.
                val habit = CollectionUtils.first(habitList.getAll())
                val reminderSettings = habit.reminder
                if (reminderSettings != null) {
                    val hour = reminderSettings.hour()
                    val minute = reminderSettings.minute()
                    val weekdays = reminderSettings.weekdays()
                    mDataMainBinding.tvReminderDays.text = ReminderFormatter.formatWeekdays(
                            weekdays,
                            this
                    )
                    mDataMainBinding.tvReminderTime.text = ReminderFormatter.formatTime(
                            this,
                            hour,
                            minute
                    )
                }
            } else {
                mDataMainBinding.tvReminderDays.text = getString(2131820954)
                mDataMainBinding.tvReminderTime.text = getString(2131821021)
            }
        } catch (e: Exception) {
            mDataMainBinding.tvReminderDays.text = getString(2131820954)
            mDataMainBinding.tvReminderTime.text = getString(2131821021)
            storage.putString("Reminder", "")
        }
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras or flags.
         */
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }

        const val UNSET_VALUE = 0
    }

    /**
     * Evaluated once when the activity object is constructed. From API 33 the array is empty, so
     * no storage permission is listed; below that it holds read and write external storage.
     */
    val storagePermissions =
            if (Build.VERSION.SDK_INT >= 33)
                emptyArray<String>()
            else
                arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
}
