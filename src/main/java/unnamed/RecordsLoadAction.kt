/*
 * Loads records from the records view model's query start time, with results going to
 * RecordsLoadCallback.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity
import java.util.Objects

class RecordsLoadAction(private val activity: RecordsActivity) : () -> Unit {
    override fun invoke() {
        val year = RecordsActivity.DEFAULT_INDEX
        val viewModel = activity.viewModel
        // Fails at once with NullPointerException if the view model is not set yet.
        Objects.requireNonNull(viewModel)
        SimpleAction(activity).execute(
            viewModel.query.startTime,
            RecordsLoadCallback(viewModel)
        )
    }
}
