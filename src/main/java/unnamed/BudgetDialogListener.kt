package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActionListener
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity

/**
 * The budget screen's answer to the category picker: the dialog closes and the chosen category
 * becomes the screen's selected category budget, as a name change on the screen does
 * (BudgetActionListener, which needs a connection).
 */
class BudgetDialogListener(
    private val activity: BudgetActivity,
    private val dialog: BudgetInputDialog,
) : BudgetInputDialog.Listener {
    override fun onCategoryChosen(dialog: BudgetInputDialog, category: AccountItemState?) {
        this.dialog.dismiss()
        val name = category?.category?.getUniqueName() ?: return
        BudgetActionListener(activity).onNameChanged(name)
    }
}
