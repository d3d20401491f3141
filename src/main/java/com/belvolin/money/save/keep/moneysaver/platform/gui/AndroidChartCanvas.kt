/*
 * Carries ChartCanvas calls onto an android Canvas, turning chart units into pixels by multiplying
 * by scale and turning pixels back into units by dividing by it. HistoryChartHost sets
 * innerCanvas, innerWidth and innerHeight before each draw. One Paint serves every call, so color,
 * font, text size, stroke width and alignment stay in force until changed, while each draw call
 * sets the fill or stroke style itself.
 */
package com.belvolin.money.save.keep.moneysaver.platform.gui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import unnamed.Color2

/**
 * A ChartCanvas on an android Canvas; scale is the pixels per chart unit (the screen density).
 */
class AndroidChartCanvas : ChartCanvas {
    /**
     * Null until a host binds one; while it is null, every ?. draw call does nothing.
     */
    var innerCanvas: Canvas? = null
    /**
     * In pixels. getWidth and getHeight divide these by scale; for example, 1080 px at scale 2.75
     * gives about 392.7 units.
     */
    var innerWidth: Int = 0
    var innerHeight: Int = 0
    var scale: Double = 1.0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun setColor(color: Color2) {
        // Each Color2 channel is read on a 0 to 1 scale: it is multiplied by 255, cut to an Int
        // and clamped. For example, 0.5 gives 127 and 1.2 gives 255.
        paint.color = android.graphics.Color.argb(
            (color.alpha * 255).toInt().coerceIn(0, 255),
            (color.red * 255).toInt().coerceIn(0, 255),
            (color.green * 255).toInt().coerceIn(0, 255),
            (color.blue * 255).toInt().coerceIn(0, 255),
        )
    }

    override fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double) {
        paint.style = Paint.Style.STROKE
        innerCanvas?.drawLine(px(x1), px(y1), px(x2), px(y2), paint)
    }

    override fun drawText(text: String, x: Double, y: Double) {
        paint.style = Paint.Style.FILL
        // y is the text's vertical middle.
        val baseline = px(y) - (paint.descent() + paint.ascent()) / 2f
        innerCanvas?.drawText(text, px(x), baseline, paint)
    }

    override fun fillRect(x: Double, y: Double, width: Double, height: Double) {
        paint.style = Paint.Style.FILL
        innerCanvas?.drawRect(px(x), px(y), px(x + width), px(y + height), paint)
    }

    override fun fillRoundRect(x: Double, y: Double, width: Double, height: Double, cornerRadius: Double) {
        paint.style = Paint.Style.FILL
        rect.set(px(x), px(y), px(x + width), px(y + height))
        // The radius is scaled like the sides and used for both the x and y radius, so the corners
        // stay circular.
        innerCanvas?.drawRoundRect(rect, px(cornerRadius), px(cornerRadius), paint)
    }

    override fun drawRect(x: Double, y: Double, width: Double, height: Double) {
        paint.style = Paint.Style.STROKE
        innerCanvas?.drawRect(px(x), px(y), px(x + width), px(y + height), paint)
    }

    override fun fillCircle(centerX: Double, centerY: Double, radius: Double) {
        paint.style = Paint.Style.FILL
        innerCanvas?.drawCircle(px(centerX), px(centerY), px(radius), paint)
    }

    override fun getHeight(): Double = innerHeight / scale

    override fun getWidth(): Double = innerWidth / scale

    override fun setFont(font: Font) {
        paint.typeface = when (font) {
            Font.BOLD -> Typeface.DEFAULT_BOLD
            else -> Typeface.DEFAULT
        }
    }

    override fun setFontSize(size: Double) {
        // The size is given in chart units, so text grows with density; measureText divides by
        // scale again, which keeps measured widths in chart units.
        paint.textSize = px(size)
    }

    override fun setStrokeWidth(size: Double) {
        paint.strokeWidth = px(size)
    }

    override fun setTextAlign(align: TextAlign) {
        paint.textAlign = when (align) {
            TextAlign.LEFT -> Paint.Align.LEFT
            TextAlign.CENTER -> Paint.Align.CENTER
            TextAlign.RIGHT -> Paint.Align.RIGHT
        }
    }

    override fun measureText(text: String): Double = paint.measureText(text) / scale

    /**
     * Converts chart units to pixels, as a Float because android Canvas takes floats.
     */
    private fun px(value: Double): Float = (value * scale).toFloat()
}
