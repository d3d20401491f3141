/*
 * Draws a weekday-by-month dot grid straight onto the canvas. setFrequency and setColor replace
 * the data or the dot colour and ask for a redraw. onDraw sizes rows and columns from the view,
 * takes as many of the newest months as fit, and scales each month's seven dots against the
 * largest count in the map.
 */
package com.belvolin.money.save.keep.moneysaver.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.Timestamp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * When records are made, by weekday and month: one column per month (newest on the right), one row
 * per weekday from Sunday, with a dot whose size follows that weekday's count in that month. The map
 * holds, per month (its first day), seven counts indexed from Sunday.
 */
class FrequencyChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var frequency: Map<Timestamp, Array<Int>> = emptyMap()
    private val density = context.resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x39, 0x8E, 0x3C) }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xE0, 0xE0, 0xE0) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x9E, 0x9E, 0x9E)
        textSize = 10f * density
    }

    /**
     * postInvalidate lets this be called from a background thread.
     */
    fun setFrequency(frequency: HashMap<Timestamp, Array<Int>>) {
        this.frequency = frequency
        postInvalidate()
    }

    fun setColor(color: Int) {
        dotPaint.color = color
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val labelHeight = textPaint.textSize * 1.6f
        val labelWidth = textPaint.measureText("Wed") + 6f * density
        // The bottom labelHeight strip holds the month names, and the seven rows share the rest.
        // Columns are at least 16 dp wide; e.g. 300 px of width, 40 px of labels and 30 px columns
        // give 8 columns.
        val rowHeight = (height - labelHeight) / 7f
        val columnWidth = max(rowHeight, 16f * density)
        val columns = max(1, ((width - labelWidth) / columnWidth).toInt())
        val months = frequency.keys.sortedDescending().take(columns)
        // This is taken over every month in the map, not only the visible ones, and is at least 1,
        // so the division below never divides by zero.
        val maxCount = max(1, frequency.values.maxOfOrNull { counts -> counts.maxOrNull() ?: 0 } ?: 1)
        // Formatting is done in UTC, so timestamps counted in whole days from the epoch land on
        // their own day and month.
        val monthFormat = SimpleDateFormat("MMM", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val weekdayFormat = SimpleDateFormat("EEE", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        textPaint.textAlign = Paint.Align.LEFT
        for (row in 0 until 7) {
            // 4 January 1970 was a Sunday.
            val label = weekdayFormat.format((3L + row) * Timestamp.DAY_LENGTH)
            canvas.drawText(label, width - labelWidth + 4f * density, rowHeight * (row + 0.65f), textPaint)
        }
        textPaint.textAlign = Paint.Align.CENTER
        for ((index, month) in months.withIndex()) {
            // Index 0, the newest month, sits just left of the weekday labels, and each older
            // month is one column further left.
            val cx = width - labelWidth - columnWidth * (index + 0.5f)
            val counts = frequency[month] ?: continue
            for (row in 0 until 7) {
                val cy = rowHeight * (row + 0.5f)
                val maxRadius = min(rowHeight, columnWidth) * 0.4f
                canvas.drawCircle(cx, cy, maxRadius * 0.15f, gridPaint)
                val count = counts.getOrElse(row) { 0 }
                if (count > 0) {
                    // The radius follows the square root of count over maxCount, so the dot's area
                    // grows with the count; e.g. 1 of 4 gives half the largest radius.
                    canvas.drawCircle(cx, cy, maxRadius * sqrt(count.toFloat() / maxCount), dotPaint)
                }
            }
            canvas.drawText(monthFormat.format(month.unixTime), cx, height - textPaint.textSize * 0.4f, textPaint)
        }
    }
}
