package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the x axis of the year chart with the month names, by position.
 */
class MonthAxisFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        return if (index >= 0 && index < labels.size) labels[index] else ""
    }
}
