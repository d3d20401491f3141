/*
 * A single View.OnClickListener class serves several dialogs and the chart: the id chosen at
 * construction picks the branch, and that branch casts the untyped target to the type it expects.
 * Ids 0 and 1 pass the click to the backup dialogs' confirm handlers, 2 opens the records of a
 * tapped chart month, 4 confirms a two-value dialog, 5 saves a note, and 3 and every other id
 * dismiss a dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.belvolin.money.save.keep.moneysaver.ui.backup.AddWebDAVDialog
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileSelectDialog
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel
import com.belvolin.money.save.keep.moneysaver.ui.edit.InputDialog
import com.belvolin.money.save.keep.moneysaver.ui.edit.InputDialogHandler
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog

/**
 * The target must match the id's expected type; a wrong pairing fails with ClassCastException at
 * the cast, only when clicked.
 */
class ClickRouter constructor(val target: Any, val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> AddWebDAVDialog.onConfirmClick(target as AddWebDAVDialog, v)
            1 -> BackupFileSelectDialog.onConfirmClick(target as BackupFileSelectDialog, v)
            2 -> {
                // If the marker has no click listener or no selected entry, the tap does nothing.
                val chartTarget = target as TransactionMarkerView
                val listener = chartTarget.clickListener
                if (listener != null) {
                    val entry = chartTarget.entry
                    if (entry != null) {
                        // Opens the records of the clicked month.
                        val activity = (listener as CallbackAdapter).target as ChartActivity
                        val model: ChartViewModel = activity.viewModel
                        val entryData = entry.data as MonthlyEntryData
                        val yearMonth = entryData.month
                        // The month range comes back as a pair whose parts are cast to Long below;
                        // those casts throw if the values are not Long.
                        val range = DateUtils2.getMonthRange(yearMonth.year, yearMonth.month)
                        System.currentTimeMillis()
                        // Gives type 1 when the chart shows income (isExpense false) and 0 for
                        // expense.
                        val type = if (!model.isExpense) 1 else 0
                        val startTime = range.first as Long
                        val endTime = range.second as Long
                        // Only type and the month's start and end times are set; category is
                        // cleared explicitly.
                        val query = RecordQuery(null)
                        query.type = type
                        query.startTime = startTime
                        query.endTime = endTime
                        query.category = null
                        val intent = Intent(activity, RecordsActivity::class.java)
                        // The query travels in the intent under the key "extra_query", so its
                        // class must be one that Intent.putExtra accepts, such as Serializable or
                        // Parcelable.
                        intent.putExtra("extra_query", query)
                        activity.startActivity(intent)
                    }
                }
            }
            3 -> (target as BudgetInputDialog).dismiss()
            4 -> {
                val dialog = target as ValueDialog
                // The dialog is dismissed before onConfirm receives the first and second values,
                // so the callback runs with the dialog already closing.
                dialog.dismiss()
                dialog.onConfirm.invoke(dialog.firstValue, dialog.secondValue)
            }
            5 -> {
                val dialog = target as InputDialog
                // The text is read before the listener check, but with no listener it is discarded
                // and the dialog stays open.
                val text = dialog.inputField.text.toString()
                val listener = dialog.listener
                if (listener != null) {
                    val editText = dialog.inputField
                    val handler = listener as InputDialogHandler
                    handler.viewModel.note.setValue(text)
                    // Hides the keyboard through the handler's activity, and only then dismisses
                    // the dialog.
                    KeyboardUtils.hideKeyboard(handler.activity, editText)
                    dialog.dismiss()
                }
            }
            else -> (target as FingerprintDialog).dismiss()
        }
    }
}
