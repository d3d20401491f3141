package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.platform.gui.AndroidDataView
import com.belvolin.money.save.keep.moneysaver.views.FrequencyChart
import com.belvolin.money.save.keep.moneysaver.views.StreakChart
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

/**
 * The chart tab (dashboard): the amounts-per-period bar chart (categoryList, also chartView), the
 * history heat map (historyList, also chartHost), the frequency and streak charts, the interval
 * selector (strengthText) and the expense/income tabs (also firstTab and secondTab).
 */
class DashboardBinding(
    @JvmField val root: LinearLayout,
    @JvmField val categoryList: AndroidDataView,
    @JvmField val historyList: AndroidDataView,
    @JvmField val frequencyChart: FrequencyChart,
    @JvmField val strengthText: TextView,
    @JvmField val statusBar: StatusBar,
    @JvmField val streakchart: StreakChart,
    @JvmField val tabFirst: TextView,
    @JvmField val tabSecond: TextView,
    @JvmField val btnAddExpense: TextView,
) : ViewBinding {
    @JvmField
    val chartView: AndroidDataView = categoryList

    @JvmField
    val chartHost: AndroidDataView = historyList

    @JvmField
    val firstTab: TextView = tabFirst

    @JvmField
    val secondTab: TextView = tabSecond

    override fun getRoot(): LinearLayout = root
}
