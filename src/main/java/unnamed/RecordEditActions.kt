package unnamed

import android.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.ui.edit.InputDialog
import com.belvolin.money.save.keep.moneysaver.ui.edit.InputDialogHandler
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

/*
 * The record editor's other taps: OK, back, the currency symbol and the note.
 */

/** OK: saves the record (RecordViewModel.save posts the event that closes or resets the screen). */
class ResultTextClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.save()
    }
}

/** Back: closes the editor without saving. */
class BackIconClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}

/** The currency symbol: a list of the currencies to record the amount in. */
class SymbolTextClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val currencies = fragment.currencyViewModel.currencies.value.orEmpty()
        if (currencies.isEmpty()) {
            fragment.currencyViewModel.search(null)
            return
        }
        val names = currencies.map { "${it.symbol}  ${it.cny}  ${it.name}" }.toTypedArray()
        val current = currencies.indexOfFirst { it.cny == fragment.recordViewModel.currency.value?.cny }
        AlertDialog.Builder(context)
            .setSingleChoiceItems(names, current) { dialog, which ->
                fragment.recordViewModel.currency.value = currencies[which]
                dialog.dismiss()
            }
            .show()
    }
}

/** The note: an input dialog that starts from the note; its OK (ClickRouter kind 5) stores it. */
class NoteTextClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        val viewModel = fragment.recordViewModel
        val dialog = InputDialog(activity)
        dialog.listener = InputDialogHandler(viewModel, activity)
        dialog.inputField.setText(viewModel.noteText.value.orEmpty())
        dialog.inputField.setSelection(dialog.inputField.text.length)
        dialog.show()
    }
}
