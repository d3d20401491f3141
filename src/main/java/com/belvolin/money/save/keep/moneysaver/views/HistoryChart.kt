package com.belvolin.money.save.keep.moneysaver.views

import com.belvolin.money.save.keep.moneysaver.platform.gui.ChartCanvas
import com.belvolin.money.save.keep.moneysaver.platform.gui.ChartView
import com.belvolin.money.save.keep.moneysaver.platform.gui.TextAlign
import com.belvolin.money.save.keep.moneysaver.platform.time.DayOfWeek
import unnamed.ChartColors
import unnamed.ChartLocaleFormat
import unnamed.Color2
import unnamed.ListenerBase
import unnamed.Timestamp
import kotlin.math.floor
import kotlin.math.max

/**
 * A calendar heat map: one column per week, one row per weekday (from firstWeekday), newest week on
 * the right. series holds a square per day from today backwards (index = days ago); days past its
 * end show defaultSquare. Month names head the columns where a month begins, weekday names run down
 * the right side. Scrolling moves whole weeks into the past.
 */
class HistoryChart(
    var dateFormatter: ChartLocaleFormat,
    var firstWeekday: DayOfWeek,
    var paletteColor: ChartColors,
    var series: List<Square>,
    var defaultSquare: Square,
    var notesIndicators: List<Boolean>,
    var theme: ListenerBase,
    /** The caller's value for today; the chart ends on the current day. */
    var today: Any?,
    var onDateClickedListener: OnDateClickedListener? = null,
    var padding: Double = 0.0,
) : ChartView {

    /**
     * The form Java callers use: the same arguments followed by the Kotlin default-arguments mask,
     * which is not needed here.
     */
    constructor(
        dateFormatter: ChartLocaleFormat,
        firstWeekday: DayOfWeek,
        paletteColor: ChartColors,
        series: List<Square>,
        defaultSquare: Square,
        notesIndicators: List<Boolean>,
        theme: ListenerBase,
        today: Any?,
        onDateClickedListener: OnDateClickedListener?,
        padding: Double,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(dateFormatter, firstWeekday, paletteColor, series, defaultSquare, notesIndicators, theme, today,
        onDateClickedListener, padding)

    enum class Square { ON, OFF, GREY, DIMMED, HATCHED }

    /** Told which day was tapped (as its Timestamp) and whether it was a long press. */
    fun interface OnDateClickedListener {
        fun onDateClicked(date: Timestamp, isLongClick: Boolean)
    }

    private var dataOffset = 0
    private var squareSize = 18.0
    private var squareSpacing = 2.0
    private var nColumns = 0
    private var width = 0.0
    private val todayStamp: Timestamp
        get() = Timestamp(System.currentTimeMillis())

    override fun contentWidth(): Double = squareSize + squareSpacing

    override fun scrollOffset(): Int = dataOffset

    override fun setScrollOffset(offset: Int) {
        dataOffset = max(0, offset)
    }

    private fun weekdayOf(day: Timestamp): Int = Math.floorMod(day.unixTime / Timestamp.DAY_LENGTH + 4, 7L).toInt()

    /** The row of the weekday, counted from firstWeekday. */
    private fun rowOf(day: Timestamp): Int = Math.floorMod(weekdayOf(day) - firstWeekday.daysSinceSunday, 7)

    /** The day in the column (0 = leftmost) and row, or null past today. */
    private fun dayAt(column: Int, row: Int): Timestamp? {
        val today = todayStamp
        val weeksBack = nColumns - 1 - column + dataOffset
        val daysBack = weeksBack * 7 + (rowOf(today) - row)
        return if (daysBack < 0) null else today.minus(daysBack)
    }

    private fun colorOf(square: Square): Color2 {
        val base = paletteColor.toThemedColor(theme)
        return when (square) {
            Square.OFF -> Color2(0xEEEEEE)
            Square.GREY -> base.copy(alpha = 0.3)
            Square.ON -> base.copy(alpha = 0.55)
            Square.HATCHED -> base.copy(alpha = 0.8)
            Square.DIMMED -> base
        }
    }

    override fun draw(canvas: ChartCanvas) {
        width = canvas.getWidth()
        val height = canvas.getHeight() - 2 * padding
        squareSize = max(6.0, floor(height / 8.0) - squareSpacing)
        canvas.setFontSize(max(8.0, squareSize * 0.6))
        val weekdayLabelWidth = canvas.measureText("Wed") + squareSpacing * 3
        nColumns = max(1, floor((width - 2 * padding - weekdayLabelWidth) / (squareSize + squareSpacing)).toInt())
        val top = padding + squareSize + squareSpacing
        val today = todayStamp
        // Month names above the columns where a month begins.
        canvas.setColor(theme.text)
        canvas.setTextAlign(TextAlign.LEFT)
        var lastMonth = ""
        for (column in 0 until nColumns) {
            val firstDay = dayAt(column, 0) ?: dayAt(column, rowOf(today)) ?: continue
            val month = dateFormatter.shortMonthName(firstDay.unixTime)
            if (month != lastMonth) {
                canvas.drawText(month, padding + column * (squareSize + squareSpacing), padding + squareSize / 2)
                lastMonth = month
            }
        }
        for (column in 0 until nColumns) {
            for (row in 0 until 7) {
                val day = dayAt(column, row) ?: continue
                val daysAgo = ((today.unixTime - day.unixTime) / Timestamp.DAY_LENGTH).toInt()
                val square = series.getOrElse(daysAgo) { defaultSquare }
                canvas.setColor(colorOf(square))
                val x = padding + column * (squareSize + squareSpacing)
                val y = top + row * (squareSize + squareSpacing)
                canvas.fillRoundRect(x, y, squareSize, squareSize, squareSize * 0.15)
                if (daysAgo == 0) {
                    canvas.setColor(theme.text)
                    canvas.setStrokeWidth(1.0)
                    canvas.drawRect(x, y, squareSize, squareSize)
                }
            }
        }
        // Weekday names on the right.
        canvas.setColor(theme.text)
        canvas.setTextAlign(TextAlign.LEFT)
        val labelX = padding + nColumns * (squareSize + squareSpacing) + squareSpacing
        for (row in 0 until 7) {
            val weekday = DayOfWeek.values()[(firstWeekday.daysSinceSunday + row) % 7]
            canvas.drawText(dateFormatter.shortWeekdayName(weekday), labelX, top + row * (squareSize + squareSpacing) + squareSize / 2)
        }
    }

    private fun dayAtPoint(x: Double, y: Double): Timestamp? {
        val top = padding + squareSize + squareSpacing
        if (x < padding || y < top) return null
        val column = ((x - padding) / (squareSize + squareSpacing)).toInt()
        val row = ((y - top) / (squareSize + squareSpacing)).toInt()
        if (column >= nColumns || row >= 7) return null
        return dayAt(column, row)
    }

    override fun onTap(x: Double, y: Double) {
        val day = dayAtPoint(x, y) ?: return
        onDateClickedListener?.onDateClicked(day, false)
    }

    override fun onPress(x: Double, y: Double) {
        val day = dayAtPoint(x, y) ?: return
        onDateClickedListener?.onDateClicked(day, true)
    }
}
