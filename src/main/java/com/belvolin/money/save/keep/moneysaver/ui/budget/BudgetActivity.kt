/*
 * Shows the budgets of one month and wires the screen to BudgetViewModel. onCreate sets the date
 * label to the current time as formatted by DateUtils2 and hooks the back and date labels to
 * actions. It gives the recycler a BudgetListAdapter whose callbacks go to a BudgetActionListener.
 * It then observes the view model's budget list, summary list and category budget request, starts
 * a load and builds a year-and-month picker. A BudgetEvent delivered on the main thread reloads
 * the budgets.
 */
package com.belvolin.money.save.keep.moneysaver.ui.budget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityBudgetBinding
import unnamed.AppContextHolder
import unnamed.BaseActivity
import unnamed.BudgetBackAction
import unnamed.BudgetEvent
import unnamed.BudgetListAdapter
import unnamed.BudgetDateAction
import unnamed.CallbackAdapter
import unnamed.CategoryBudgetObserver
import unnamed.DateUtils2
import unnamed.TimeSelectListener
import unnamed.UiEventHandler
import unnamed.setClickListener
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class BudgetActivity : BaseActivity() {

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BudgetActivity::class.java))
        }
    }

    private val purchaseViewModel by viewModels<MakePurchaseViewModel>()
    val viewModel by viewModels<BudgetViewModel>()
    lateinit var mDataBinding: ActivityBudgetBinding
    /**
     * Lazy, so it is first built when onCreate hands it to the recycler; its listener keeps a
     * reference to this activity.
     */
    val adapter by lazy { BudgetListAdapter(BudgetActionListener(this)) }
    lateinit var datePicker: TimePickerView
    /**
     * Delegates to the view model, so the selection is read and written on the object that the
     * tasks queued by BudgetActionListener receive.
     */
    var selectedName : String?
        get() = viewModel.selectedName
        set(value) { viewModel.selectedName = value }

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivityBudgetBinding.inflate(layoutInflater)
        return mDataBinding
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudgetEvent(event: BudgetEvent) {
        viewModel.loadBudgets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mDataBinding is lateinit and is read right after this call, so initBinding must have set
        // it by now or the read throws.
        super.onCreate(savedInstanceState)

        mDataBinding.tvYMDate.text = DateUtils2.formatDate(this, Calendar.getInstance().time.time)

        mDataBinding.ivBack.setClickListener(BudgetBackAction(this))
        // Over-scroll dragging stays on while refresh and load-more are off, so the list only
        // bounces and never triggers either.
        mDataBinding.refreshLayout.setEnableOverScrollDrag(true)
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setEnableLoadMore(false)

        mDataBinding.recyclerView.setAdapter(adapter)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mDataBinding.tvYMDate.setClickListener(BudgetDateAction(this))

        viewModel.budgetList.observe(this, CallbackAdapter(this, 4))

        viewModel.summaryList.observe(this, UiEventHandler(this, 7))

        // A chosen category asks for its budget amount.
        viewModel.categoryBudgetRequest.observe(this, CategoryBudgetObserver(this))

        viewModel.loadBudgets()

        val year = Calendar.getInstance()
        val start = Calendar.getInstance()
        // Calendar months are 0-based, so month 0 is January; only the date fields change, so each
        // bound keeps the current time of day.
        start.set(1990, 0, 1)
        val end = Calendar.getInstance()
        end.set(2100, 0, 1)

        val builder = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply { context = this@BudgetActivity; timeSelectListener = TimeSelectListener(this@BudgetActivity, 5) }
        builder.textContentConfirm = getString(R.string.keep_accounts_31)
        builder.textContentCancel = getString(R.string.keep_accounts_6)
        builder.textSizeSubmitCancel = 14

        builder.textColorConfirm = ContextCompat.getColor(AppContextHolder.context, R.color.general_color)
        builder.textColorCancel = ContextCompat.getColor(AppContextHolder.context, R.color.red_F13030)
        //年月日时分秒 的显示与否
        builder.type = booleanArrayOf(true, true, false, false, false, false)
        builder.label_year = ""
        builder.label_month = ""
        builder.label_day = ""
        builder.label_hours = ""
        builder.label_minutes = ""
        builder.label_seconds = ""
        builder.cyclic = false

        builder.textColorCenter = ContextCompat.getColor(AppContextHolder.context, R.color.black)
        builder.bgColorTitle = ContextCompat.getColor(AppContextHolder.context, R.color.white_FFFFFF)
        builder.dividerColor = ContextCompat.getColor(AppContextHolder.context, R.color.general_color)
        builder.date = year

        // The year wheel shifts 40 to the right and the hidden day wheel 40 to the left; the other
        // wheels stay centred.
        builder.x_offset_year = 40
        builder.x_offset_month = 0
        builder.x_offset_day = -40
        builder.x_offset_hours = 0
        builder.x_offset_minutes = 0
        builder.x_offset_seconds = 0
        builder.startDate = start
        builder.endDate = end
        builder.lineSpacingMultiplier = 2.0f
        builder.decorView = null

        // datePicker is only assigned here, at the end of onCreate, so any code that reads it must
        // run after onCreate has finished.
        datePicker = TimePickerView(builder)
    }
}
