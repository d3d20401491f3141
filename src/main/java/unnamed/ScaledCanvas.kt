/*
 * Draws onto an Android Canvas in logical units, multiplying every coordinate, radius, stroke
 * width and text size by scale to get pixels. The width and height fields hold pixels, and
 * getWidth, getHeight and measureText divide by scale to return logical units. One paint serves
 * lines and fills, another serves text, and setColor sets the color on both. innerCanvas must be
 * assigned before any drawing call, or the lateinit access throws.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.belvolin.money.save.keep.moneysaver.platform.gui.TextAlign

class ScaledCanvas : DrawingTarget {
    lateinit var innerCanvas: Canvas
    private val strokePaint = Paint().apply {
        isAntiAlias = true
    }
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    private val textBounds = Rect()
    @JvmField
    var height: Int = 0
    @JvmField
    var width: Int = 0
    @JvmField
    var scale: Double = 1.0
    /**
     * Pixel height of a lowercase m at the current text size; it stays 15 until setTextSize first
     * runs.
     */
    private var textHeight = 15

    override fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double) {
        innerCanvas.drawLine(
            toScaledFloat(x1), toScaledFloat(y1),
            toScaledFloat(x2), toScaledFloat(y2),
            strokePaint
        )
    }

    /**
     * Android draws text from its baseline, so the scaled y is moved down by 0.6 of the letter
     * height. With scale 2 and textHeight 14, a y of 10 is drawn at baseline 28.4.
     */
    override fun drawText(text: String, x: Double, y: Double) {
        innerCanvas.drawText(
            text,
            toScaledFloat(x),
            toScaledFloat(y) + (0.6f * textHeight),
            textPaint
        )
    }

    override fun fillBackground() {
        fillRect(
            0.0, 0.0,
            getWidth(),
            getHeight()
        )
    }

    override fun drawCircle(x: Double, y: Double, radius: Double) {
        // The fill style stays set on the shared paint and also applies to later calls.
        strokePaint.style = Paint.Style.FILL
        innerCanvas.drawCircle(toScaledFloat(x), toScaledFloat(y), toScaledFloat(radius), strokePaint)
    }

    /**
     * A height of 1920 pixels at scale 2 reports 960 logical units.
     */
    override fun getHeight(): Double = height / scale

    override fun getWidth() = width / scale

    override fun fillRect(x: Double, y: Double, w: Double, h: Double) {
        strokePaint.style = Paint.Style.FILL
        innerCanvas.drawRect(
            toScaledFloat(x),
            toScaledFloat(y),
            toScaledFloat(x + w),
            toScaledFloat(y + h),
            strokePaint
        )
    }

    override fun fillRoundRect(
        x: Double, y: Double,
        w: Double, h: Double,
        radius: Double,
    ) {
        strokePaint.style = Paint.Style.FILL
        innerCanvas.drawRoundRect(
            toScaledFloat(x),
            toScaledFloat(y),
            toScaledFloat(x + w),
            toScaledFloat(y + h),
            toScaledFloat(radius),
            toScaledFloat(radius),
            strokePaint
        )
    }

    override fun measureText(text: String) = textPaint.measureText(text) / scale

    override fun setColor(color: Color2) {
        strokePaint.color = toAndroidColor(color)
        textPaint.color = toAndroidColor(color)
    }

    override fun setTextSize(size: Double) {
        textPaint.textSize = (scale * size).toFloat()
        textPaint.getTextBounds("m", 0, 1, textBounds)
        // The bounds are taken in pixels after scaling, which matches the scaled y that drawText
        // offsets.
        textHeight = textBounds.height()
    }

    override fun setStrokeWidth(width: Double) {
        strokePaint.strokeWidth = (width * scale).toFloat()
    }

    override fun setTextAlign(align: TextAlign) {
        textPaint.textAlign = when (align) {
            TextAlign.LEFT -> Paint.Align.LEFT
            TextAlign.RIGHT -> Paint.Align.RIGHT
            TextAlign.CENTER -> Paint.Align.CENTER
        }
    }

    fun toScaledFloat(double: Double) = (double * scale).toFloat()
}
