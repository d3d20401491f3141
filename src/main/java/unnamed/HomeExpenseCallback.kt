/*
 * Handles the home screen's record load result. On success it posts the rows to the view model's
 * records. When the loaded range is exactly the current month and the first row has type 1, it
 * also stores that row's budget amount in shared preferences as the current month's expense.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeViewModel

internal class HomeExpenseCallback(
    private val viewModel: HomeViewModel,
    private val monthStart: Long,
    private val monthEnd: Long,
) : ResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun success(o: Any?) {
        // The cast is unchecked, so a result that is not an ApiResponse throws ClassCastException
        // here.
        val hc = o as ApiResponse<List<ListItem>>
        // The home list loader hands its rows in items.
        if (hc.data == null && hc.items != null) hc.data = hc.items as List<ListItem>
        // A failed response posts nothing and leaves the stored amount unchanged.
        if (hc.isSuccess()) {
            (viewModel.records as MutableLiveData<Any?>).postValue(hc.data)
            if (monthStart == DateUtils2.currentMonthStart() && monthEnd == DateUtils2.currentMonthEnd()
                && hc.data!!.size > 0 && hc.data!![0].type == 1
            ) {
                val budget = hc.data!![0].value as BudgetItem
                // The Double is narrowed to a float, so 1234.56 is kept as roughly 1234.56f and
                // digits beyond about seven are lost.
                val f = budget.amount
                val context: Context = AppContextHolder.appContext
                context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                    .edit()
                    .putFloat(
                        "key_current_month_expense_amount",
                        f.toFloat()
                    )
                    .apply()
            }
        }
    }
}
