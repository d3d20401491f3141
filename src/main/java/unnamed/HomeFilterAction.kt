package unnamed

import android.app.DatePickerDialog
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment
import java.util.Calendar

/**
 * The home header's filter button. Nothing else in the code says what it filters; the home list
 * shows one month (HomeViewModel.startTime to endTime), so it picks the month shown: a date
 * picker opens on the month now shown, and the month of the chosen day is loaded.
 */
class HomeFilterAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val viewModel = fragment.viewModel
        val shown = Calendar.getInstance().apply { timeInMillis = viewModel.startTime }
        DatePickerDialog(
            context,
            { _, year, month, _ ->
                val range = DateUtils2.getMonthRange(year, month + 1)
                viewModel.loadRange(range.first, range.second)
                viewModel.startTime = range.first
                viewModel.endTime = range.second
            },
            shown.get(Calendar.YEAR),
            shown.get(Calendar.MONTH),
            shown.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
