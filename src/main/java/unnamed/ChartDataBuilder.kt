/*
 * Draws on a ChartCanvas column by column. Each column maps to a data index counted back from the
 * right edge plus the scroll offset. In each column, every series draws one bar scaled against the
 * largest value across all series, and the column's label goes underneath. Callers assign the
 * three data lists directly before drawing. Apart from those lists, the scroll offset is the only
 * state that changes, and taps and presses do nothing.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.platform.gui.ChartCanvas
import com.belvolin.money.save.keep.moneysaver.platform.gui.ChartView
import com.belvolin.money.save.keep.moneysaver.platform.gui.TextAlign
import kotlin.math.floor
import kotlin.math.max

/**
 * A bar chart of amounts per period: values holds one list per series (index 0 the newest period,
 * drawn on the right), colors one colour per series and dateLabels the label of each period. The
 * tallest bar fills the height; each bar shows its amount above it. Scrolling moves whole columns
 * into the past.
 */
class ChartDataBuilder(val theme: ColorScheme, val dateFormatter: ChartLocaleFormat) : ChartView {
    @JvmField
    var values: List<List<Double>> = emptyList()

    @JvmField
    var colors: List<ChartColor> = emptyList()

    @JvmField
    var dateLabels: List<*> = emptyList<Any>()

    private var dataOffset = 0
    private val columnWidth = 36.0

    override fun contentWidth(): Double = columnWidth

    override fun scrollOffset(): Int = dataOffset

    override fun setScrollOffset(offset: Int) {
        // Negative offsets clamp to 0, so scrolling never goes past index 0; for example, -3
        // becomes 0.
        dataOffset = max(0, offset)
    }

    override fun onTap(x: Double, y: Double) {
    }

    override fun onPress(x: Double, y: Double) {
    }

    /**
     * Gives an empty string for a null or out-of-range entry, a short date for a Timestamp, and
     * toString for anything else.
     */
    private fun label(index: Int): String {
        return when (val label = dateLabels.getOrNull(index)) {
            null -> ""
            is Timestamp -> dateFormatter.shortDate(label.unixTime)
            else -> label.toString()
        }
    }

    override fun draw(canvas: ChartCanvas) {
        val width = canvas.getWidth()
        val height = canvas.getHeight()
        val labelHeight = 16.0
        val valueHeight = 14.0
        // Draws at least one column even on a canvas narrower than a column; a width of 100 gives
        // floor(2.78) = 2 columns.
        val nColumns = max(1, floor(width / columnWidth).toInt())
        // The 1e-9 floor keeps the division below from being by zero when the lists are empty or
        // no value is above 0.
        val maxValue = max(1e-9, values.flatten().maxOrNull() ?: 0.0)
        val barArea = height - labelHeight - valueHeight
        val seriesCount = max(1, values.size)
        // The bars share 60% of the column. With 2 series, each bar is 10.8 wide, and the 0.2
        // offset below leaves 20% of the column on each side.
        val barWidth = columnWidth * 0.6 / seriesCount
        canvas.setFontSize(10.0)
        canvas.setTextAlign(TextAlign.CENTER)
        for (column in 0 until nColumns) {
            // The leftmost column gets the highest index. With 5 columns and offset 0, columns 0
            // to 4 show indices 4 down to 0; with offset 2 they show 6 down to 2.
            val index = nColumns - 1 - column + dataOffset
            val left = column * columnWidth
            for ((s, series) in values.withIndex()) {
                val value = series.getOrNull(index) ?: continue
                // Negative values clamp to zero height instead of drawing below the baseline.
                val barHeight = max(0.0, value / maxValue * barArea)
                val x = left + columnWidth * 0.2 + s * barWidth
                // Falls back to palette colour 7 when colors has fewer entries than there are
                // series.
                canvas.setColor(colors.getOrNull(s)?.toColor() ?: theme.getColor(7))
                canvas.fillRect(x, valueHeight + barArea - barHeight, barWidth, barHeight)
                if (value > 0) {
                    canvas.setColor(theme.text)
                    canvas.drawText(DateUtils2.formatAmount(value, 0.0, false, 0), x + barWidth / 2,
                        valueHeight + barArea - barHeight - valueHeight / 2)
                }
            }
            // Columns beyond the end of dateLabels get no label.
            if (index < dateLabels.size) {
                canvas.setColor(theme.text)
                canvas.drawText(label(index), left + columnWidth / 2, height - labelHeight / 2)
            }
        }
    }
}
