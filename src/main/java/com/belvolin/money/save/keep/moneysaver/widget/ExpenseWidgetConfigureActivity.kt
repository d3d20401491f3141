/*
 * Configuration screen for the expense widget. It previews figures taken from HomeViewModel
 * records, loaded for the range given by DateUtils2. Confirming returns the widget id with
 * RESULT_OK, broadcasts a refresh so the widget fills in at once, then closes.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeViewModel
import unnamed.BaseInjectActivity
import unnamed.BudgetItem
import unnamed.DateUtils2
import unnamed.DayGroup
import unnamed.ExpenseWidgetConfigureBinding
import unnamed.setClickListener

/**
 * The configuration screen for the [ExpenseOverviewWidget] AppWidget.
 */
class ExpenseWidgetConfigureActivity : BaseInjectActivity() {

    private var appWidgetId = DEFAULT_WIDGET_ID
    private lateinit var binding: ExpenseWidgetConfigureBinding

    private val viewModel: HomeViewModel by viewModels()

    override
    fun initBinding(): ViewBinding {
        binding = ExpenseWidgetConfigureBinding.inflate(layoutInflater)
        return binding
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Find the widget id from the intent.
        val intent = intent
        val extras = intent.extras
        // A missing extras bundle or key falls back to INVALID_APPWIDGET_ID, so DEFAULT_WIDGET_ID
        // never survives past this point.
        appWidgetId = extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Leaving this way sets no result, so the activity returns the default RESULT_CANCELED and
        // the host does not add the widget.
        binding.ivBack.setClickListener { finish() }

        binding.btnConfirm.setClickListener {
            // When the button is clicked, return the appWidgetId to start the widget update.
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(RESULT_OK, resultValue)

            // Send broadcast to update widget
            ExpenseOverviewWidget.sendRefreshBroadcast(this, appWidgetId)
            finish()
        }

        viewModel.records.observe(this) {
            if (it.isNotEmpty()) {
                // The preview uses only the first record of type 1; if its data is not a
                // BudgetItem, the cast gives null and the amount and count views keep their
                // current text.
                val budgetItem = it.firstOrNull { it.type == 1 }?.data as? BudgetItem
                if (budgetItem != null) {
                    binding.content.amountView.text = String.format("¥%.2f", budgetItem.amount)
                    binding.content.countView.text = "${budgetItem.count}笔"
                }

                // Income is taken from the first type-2 record's DayGroup amount, checked the same
                // way as the BudgetItem above.
                val groupItem = it.firstOrNull { it.type == 2 }?.data as? DayGroup
                if (groupItem != null) {
                    binding.content.incomeView.text = String.format("¥%.2f", groupItem.amount)
                }
            }
        }

        val startTime = DateUtils2.rangeStart()
        val endTime = DateUtils2.rangeEnd()
        viewModel.loadRange(startTime, endTime)
        viewModel.startTime = startTime
        viewModel.endTime = endTime
    }

    companion object {
        const val DEFAULT_WIDGET_ID = 0
    }
}
