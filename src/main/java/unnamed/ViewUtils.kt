package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.belvolin.money.save.keep.moneysaver.util.Font
import com.belvolin.money.save.keep.moneysaver.util.setFont
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * View helpers (font, visibility), number parsing and the month bounds of a time.
 */
object ViewUtils {
    @JvmStatic
    fun setFont(textView: TextView, font: Font) = textView.setFont(font)

    @JvmStatic
    fun applyFont(textView: TextView, font: Font) = textView.setFont(font)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Fades a chart in after new data is set; without animate it shows at once. */
    @JvmStatic
    fun animateChart(chart: View, animate: Boolean) {
        chart.animate().cancel()
        if (animate) {
            chart.alpha = 0f
            chart.animate().alpha(1f).setDuration(300L).start()
        } else {
            chart.alpha = 1f
        }
    }

    /** The number in the text, or the default when the text is not a number. */
    @JvmStatic
    fun parseDouble(text: String?, default: Double): Double = text?.trim()?.toDoubleOrNull() ?: default

    /** The first millisecond of the month that holds the time. */
    @JvmStatic
    fun getMonthStart(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of the month that holds the time. */
    @JvmStatic
    fun getMonthEnd(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = getMonthStart(time)
        add(Calendar.MONTH, 1)
    }.timeInMillis - 1

    /** The month of the time, e.g. "May 2024". */
    @JvmStatic
    fun formatMonthLabel(context: Context, time: Long): String =
        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(time)
}
