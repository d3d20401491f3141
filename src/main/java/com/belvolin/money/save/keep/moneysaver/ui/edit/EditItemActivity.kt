/*
 * Hosts a two-page pager for entering an expense or an income, starting on the page the mode extra
 * names, and shows a lock icon for single or multi entry mode. Add, delete and update events on
 * records all refresh the home screen widget. After an add, the screen stays open in multi mode
 * and closes otherwise. Delete and update always close it.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belvolin.money.save.keep.moneysaver.db.model.RecordType
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseOverviewWidget

import org.greenrobot.eventbus.ThreadMode

import unnamed.EditItemBinding
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate
import unnamed.InjectableActivity
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils
import unnamed.ToggleEditModeAction
import androidx.viewbinding.ViewBinding
import unnamed.setClickListener
import unnamed.BackAction

class EditItemActivity : InjectableActivity() {

    companion object {
        /**
         * Mode 0 opens the expense page. No record ids are put, so both pages read the default of
         * -1.
         */
        fun start(context: Context, isMulti: Boolean) {
            val intent = Intent(context, EditItemActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("extra_mode", 0)
            intent.putExtra("extra_is_multi", isMulti)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent in onCreate. It decides whether adding a record keeps the screen open
     * and which lock icon shows.
     */
    var isMultiMode: Boolean = false
    lateinit var mDataBinding: EditItemBinding

    override fun initBinding(): ViewBinding = EditItemBinding.inflate(layoutInflater).also {
        mDataBinding = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivBack.setClickListener(BackAction(this))
        title = ""
        val mode = intent.getIntExtra("extra_mode", 0)
        val expenseId = intent.getLongExtra("extra_expense_id", -1)
        val incomeId = intent.getLongExtra("extra_income_id", -1)
        isMultiMode = intent.getBooleanExtra("extra_is_multi", false)
        val expensePageFragment = RecordEditFragment.newInstance(expenseId, RecordType.EXPENSE)
        val incomePageFragment = RecordEditFragment.newInstance(incomeId, RecordType.INCOME)
        // Pages and titles are filled before notifyDataSetChanged and before the tab layout is
        // linked, so the tabs pick up these titles. Index 0 is expense and 1 is income.
        mDataBinding.pager.adapter = RecordPagerAdapter(supportFragmentManager).apply {
            fragments.clear()
            fragments.addAll(arrayListOf(expensePageFragment, incomePageFragment))
            titles.clear()
            titles.addAll(listOf(getString(2131820800), getString(2131820801)))
            notifyDataSetChanged()
        }
        // The mode is used as the page index, so 0 picks expense and 1 picks income.
        mDataBinding.pager.currentItem = mode
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.pager)
        updateLockIcon()
        mDataBinding.icLock.setClickListener(ToggleEditModeAction(this))
    }

     /**
      * Sets the icon for the current mode and shows that mode's toast, so a toast also appears
      * each time the screen opens.
      */
     internal fun updateLockIcon() {
        if (isMultiMode) {
            mDataBinding.icLock.setImageResource(2131231144)
            ToastUtils.showToast(2131821152)
        } else {
            mDataBinding.icLock.setImageResource(2131231187)
            ToastUtils.showToast(2131821153)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordAdd(event: EventRecordAdd) {
        refreshWidget()
        // In multi mode the form stays open for another entry, and only a toast confirms the add.
        if (isMultiMode) {
            ToastUtils.showToast(2131820946)
        } else {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordDelete(event: EventRecordDelete) {
        refreshWidget()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordUpdate(event: EventRecordUpdate) {
        refreshWidget()
        finish()
    }

    /**
     * Sends a refresh only for the first widget id found, then a standard update broadcast
     * carrying every id. With no widgets placed, the first step is skipped and the update carries
     * an empty array.
     */
    private fun refreshWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(this, ExpenseOverviewWidget::class.java)
        )
        if (ids.isNotEmpty()) {
            ExpenseOverviewWidget.sendRefreshBroadcast(this, ids[0])
        }
        val intent = Intent(this, ExpenseOverviewWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(intent)
    }

}
