/*
 * Draws one horizontal bar per streak of days: setStreaks sorts the ranges and schedules a redraw,
 * and onDraw draws as many rows as fit the height. Each bar is centred between two margins one
 * date wide and shows its day count inside, with its start date on its left and its end date on
 * its right.
 */
package com.belvolin.money.save.keep.moneysaver.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.text.DateFormat
import java.util.Date
import unnamed.DateRange2
import kotlin.math.max
import kotlin.math.min

/**
 * The longest streaks of days with records: one bar per streak, longest first, its length in days
 * in the bar and its first and last day at its ends. Bars are as long as their streak relative to the
 * longest one.
 */
class StreakChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var streaks: List<DateRange2> = emptyList()
    private val density = context.resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x39, 0x8E, 0x3C) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x9E, 0x9E, 0x9E)
        textSize = 11f * density
    }
    private val countPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 11f * density
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    /** Shows the longest of these streaks, longest first (ties: the most recent first). */
    fun setStreaks(streaks: List<DateRange2>) {
        // sortedWith returns a new list and leaves the caller's untouched; onDraw relies on the
        // first item being the longest streak.
        this.streaks = streaks.sortedWith(compareByDescending<DateRange2> { it.dayCount() }.thenByDescending { it.end.timeMillis })
        postInvalidate()
    }

    fun setColor(color: Int) {
        barPaint.color = color
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (streaks.isEmpty()) return
        val rowHeight = 24f * density
        // At least one row and no more rows than there are streaks: with density 2 a row is 48 px,
        // so a 200 px tall view shows 4 rows, or 3 if only 3 streaks were given.
        val rows = max(1, min(streaks.size, (height / rowHeight).toInt()))
        val longest = streaks.first().dayCount()
        val format = DateFormat.getDateInstance(DateFormat.SHORT)
        val dateWidth = textPaint.measureText(format.format(Date(0))) + 8f * density
        val barSpace = width - 2 * dateWidth
        for (i in 0 until rows) {
            val streak = streaks[i]
            // Length relative to the longest streak, never under one row height: with 400 px of
            // space and a 10-day longest streak, 5 days gives 200 px and 1 day gives 40 px, which
            // is raised to 48.
            val barWidth = max(rowHeight, barSpace * streak.dayCount() / longest)
            val left = dateWidth + (barSpace - barWidth) / 2f
            val top = i * rowHeight + 2f * density
            rect.set(left, top, left + barWidth, top + rowHeight - 4f * density)
            canvas.drawRoundRect(rect, 4f * density, 4f * density, barPaint)
            val middle = rect.centerY() - (countPaint.descent() + countPaint.ascent()) / 2f
            canvas.drawText(streak.dayCount().toString(), rect.centerX(), middle, countPaint)
            // Both dates share textPaint, so its alignment is set before each one is drawn.
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(format.format(Date(streak.start.timeMillis)), left - 4f * density, middle, textPaint)
            textPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(format.format(Date(streak.end.timeMillis)), rect.right + 4f * density, middle, textPaint)
        }
    }
}
