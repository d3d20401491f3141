/*
 * Runs the backup screen. Each backup action (export, import, auto backup, data management, cloud
 * switch, cloud management and cloud import) is checked for a purchase first, and the work is then
 * handed to BackupFileViewModel along with this activity. initView and subscribeUi read the
 * lateinit mDataBinding, so initBinding must have assigned it before onCreate calls them.
 * subscribeUi copies the view model's auto-backup flag, WebDAV account and loading state into the
 * views. Activity results and permission results are passed on to the view model so it can finish
 * flows it started.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityBackupFileBinding
import unnamed.Analytics
import unnamed.AppContextHolder
import unnamed.EmailUtils
import unnamed.TwoButtonDialog
import unnamed.hide
import unnamed.setClickListener
import unnamed.setDelayedClickListener
import unnamed.show

@AndroidEntryPoint
class BackupFileActivity : BaseActivity<ActivityBackupFileBinding>() {

    /**
     * Assigned only in initBinding; any access before that throws.
     */
    private lateinit var mDataBinding: ActivityBackupFileBinding

    private val mVipViewModel by viewModels<MakePurchaseViewModel>()

    companion object {

        fun open(context: Context) {
            context.startActivity(Intent(context, BackupFileActivity::class.java))
        }

        // Passes the view model's loading flag to the activity's loading(...).
        private fun onLoadingChanged(activity: BackupFileActivity, isLoading: Boolean) {
            activity.loading(isLoading)
        }

        @JvmStatic
        fun onWebDAVEntityChanged(
            activity: BackupFileActivity,
            webDAVEntity: WebDAVEntity?
        ) {
            // With no WebDAV entity, both the WebDAV backup row and the cloud import row are
            // hidden, so neither action can be reached.
            if (webDAVEntity == null) {
                activity.mDataBinding.lyWebDAV.hide()
                activity.mDataBinding.lyCloudImport.hide()
            } else {
                activity.mDataBinding.lyWebDAV.show()
                activity.mDataBinding.lyCloudImport.show()
                activity.mDataBinding.tvWebDAVAccount.text = webDAVEntity.account
                // Each new entity replaces the click listener, so a backup always targets the
                // latest account that was observed.
                activity.mDataBinding.lyWebDAV.setClickListener {
                    activity.mViewModel.backup2WebDAV(webDAVEntity)
                }
            }
        }

    }

    val mViewModel by viewModels<BackupFileViewModel>()

    private fun initView() {
        mDataBinding.ivBack.setDelayedClickListener(300L) {
            onBackPressed()
        }
        mDataBinding.lyDataExport.setDelayedClickListener(300L) {
            // isPurchased already shows the dialog when it returns false, so the click just ends
            // here.
            if (!isPurchased()) return@setDelayedClickListener
            mViewModel.onExportDataClick(this)
        }
        mDataBinding.lyDataImport.setDelayedClickListener(300L) {
            if (!isPurchased()) return@setDelayedClickListener
            mViewModel.onImportDataClick(this)
        }
        mDataBinding.cbAutoBackup.setOnCheckedChangeListener { _, isChecked ->
            if (!isPurchased()) {
                // The box is unchecked and the view model is told false, so the saved setting
                // cannot stay on without a purchase.
                mDataBinding.cbAutoBackup.isChecked = false
                mViewModel.onAutoBackupClick(false)
                return@setOnCheckedChangeListener
            }
            mViewModel.onAutoBackupClick(isChecked)
        }
        mDataBinding.lyDataManage.setDelayedClickListener(300L) {
            if (!isPurchased()) return@setDelayedClickListener
            mViewModel.onManageClick(this)
        }
        mDataBinding.lyCloud.setDelayedClickListener(300L) {
            if (!isPurchased()) return@setDelayedClickListener
            mViewModel.onCloudSwitchClick(this)
        }
        mDataBinding.lyCloudManage.setDelayedClickListener(300L) {
            if (!isPurchased()) return@setDelayedClickListener
            mViewModel.onCloudManageClick(this)
        }
        mDataBinding.lyCloudImport.setDelayedClickListener(300L) {
            if (!isPurchased()) return@setDelayedClickListener
            mViewModel.onImportCloudDataClick(this)
        }
        mDataBinding.ivVip.setClickListener {
            PayActivity.start(this)
        }
    }

    /**
     * Reads the purchase state on every call, with no caching. When it is false, it shows a
     * TwoButtonDialog whose two callbacks only log analytics events.
     */
    private fun isPurchased(): Boolean {
        val isPurchased = EmailUtils.isPurchased(AppContextHolder.context)
        if (!isPurchased) {
            TwoButtonDialog(
                this,
                {
                    Analytics.trackEvent("backup_free_try")
                },
                {
                    Analytics.trackEvent("backup_confirm_try")
                },
            ).show()
        }
        return isPurchased
    }

    private fun subscribeUi() {
        mViewModel.isAutoBackup.observe(this) {
            // CompoundButton fires its change listener only when the value actually changes. So
            // this write calls back into onAutoBackupClick, and the purchase check there, whenever
            // the flag differs from the box.
            mDataBinding.cbAutoBackup.isChecked = it
        }
        mViewModel.webDAVEntity.observe(this) {
            onWebDAVEntityChanged(this, it)
        }
        mViewModel.isShowLoading.observe(this) {
            onLoadingChanged(this, it)
        }
    }

    override fun initBinding() = ActivityBackupFileBinding.inflate(layoutInflater).also {
        mDataBinding = it
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model gets the activity so it can read the picked file or document and show UI
        // for the request it started.
        mViewModel.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUi()
        // Runs after the listeners and observers are attached, so values it publishes reach the
        // views.
        mViewModel.init()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The view model handles the grant before the base class does.
        mViewModel.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
