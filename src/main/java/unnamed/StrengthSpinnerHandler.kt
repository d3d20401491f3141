package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment

/**
 * Lets the user pick the period the chart tab's bars sum over (day, week, month, quarter, year). The
 * choice is stored as pref_bar_card_numerical_spinner, shown on the selector, and the tab reloads.
 */
internal class StrengthSpinnerHandler(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val names = context.resources.getStringArray(R.array.strengthIntervalNames)
        val preferences = context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
        val current = preferences.getInt("pref_bar_card_numerical_spinner", 0).coerceIn(0, names.size - 1)
        AlertDialog.Builder(context)
            .setSingleChoiceItems(names, current) { dialog, which ->
                preferences.edit().putInt("pref_bar_card_numerical_spinner", which).apply()
                fragment.binding?.strengthText?.text = names[which]
                fragment.viewModel.loadData(fragment.getSelectedPeriod())
                dialog.dismiss()
            }
            .show()
    }
}
