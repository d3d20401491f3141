package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.MainActivity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment

/**
 * One observer class for several screens; kind picks the screen and what a new value does there:
 * 0 MainActivity's currency list, 4 a one-shot screen event (SingleEvent) run on the activity,
 * 5 the chart tab's streaks, 6 the home tab's rows.
 */
class SplashNavigationObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as MainActivity).onCurrenciesLoaded(value as List<CurrencyEntity>? ?: emptyList())
            4 -> (value as SingleEvent<Activity>?)?.accept(target as Activity)
            5 -> (target as DashboardFragment).onStreaksLoaded(value as List<DateRange2>? ?: emptyList())
            6 -> (target as HomeFragment).onRecordsLoaded(value as List<ListItem>? ?: emptyList())
        }
    }
}
