package unnamed

import com.belvolin.money.save.keep.moneysaver.platform.gui.TextAlign
import kotlin.math.roundToInt

/**
 * A surface the charts draw on in logical units (doubles); ScaledCanvas puts it on an Android canvas.
 */
interface DrawingTarget {
    fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double)
    fun drawText(text: String, x: Double, y: Double)
    fun fillBackground()
    fun drawCircle(x: Double, y: Double, radius: Double)
    fun getHeight(): Double
    fun getWidth(): Double
    fun fillRect(x: Double, y: Double, w: Double, h: Double)
    fun fillRoundRect(x: Double, y: Double, w: Double, h: Double, radius: Double)
    fun measureText(text: String): Double
    fun setColor(color: Color2)
    fun setTextSize(size: Double)
    fun setStrokeWidth(width: Double)
    fun setTextAlign(align: TextAlign)
}

/**
 * The Android ARGB int of a color whose channels run from 0.0 to 1.0, e.g. red 0.2, green 0.4, blue 0.6 and
 * alpha 1.0 give 0xFF336699.
 */
fun toAndroidColor(color: Color2): Int = android.graphics.Color.argb(
    (255 * color.alpha).roundToInt(),
    (255 * color.red).roundToInt(),
    (255 * color.green).roundToInt(),
    (255 * color.blue).roundToInt()
)
