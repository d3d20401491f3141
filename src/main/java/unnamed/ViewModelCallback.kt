package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.transfer.Transaction
import com.belvolin.money.save.keep.moneysaver.ui.transfer.TransferDetailViewModel

/**
 * Delivers a repository result to a view model. Kind 23 shows a loaded Transaction on the
 * transfer detail view model.
 */
class ViewModelCallback(private val viewModel: BaseViewModel, private val kind: Int) {
    fun onResult(result: Any?) {
        when (kind) {
            23 -> {
                val transaction = result as? Transaction ?: return
                (viewModel as TransferDetailViewModel).showTransaction(transaction)
            }
        }
    }
}
