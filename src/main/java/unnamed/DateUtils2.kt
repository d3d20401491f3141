package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.util.Font
import com.belvolin.money.save.keep.moneysaver.util.setFont
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date ranges (month, year, the home and widget period), date texts, view visibility and the
 * password digest helpers that screens share.
 */
object DateUtils2 {

    /** The first millisecond of the month (1-12) of the year. */
    @JvmStatic
    fun monthStart(year: Int, month: Int): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1, 0, 0, 0)
    }.timeInMillis

    /** Start and end (inclusive) of the month (1-12) of the year, in local time. */
    @JvmStatic
    fun getMonthRange(year: Int, month: Int): Pair<Long, Long> {
        val start = monthStart(year, month)
        val end = Calendar.getInstance().apply {
            timeInMillis = start
            add(Calendar.MONTH, 1)
        }.timeInMillis - 1
        return Pair(start, end)
    }

    /** Start and end (inclusive) of the year, in local time. */
    @JvmStatic
    fun getYearRange(year: Int): Pair<Long, Long> = Pair(monthStart(year, 1), monthStart(year + 1, 1) - 1)

    @JvmStatic
    fun yearRange(year: Int): Pair<Long, Long> = getYearRange(year)

    private fun currentMonth(): Pair<Long, Long> {
        val now = Calendar.getInstance()
        return getMonthRange(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)
    }

    /** The home screen, the widgets and the desk view show the current month. */
    @JvmStatic
    fun currentMonthStart(): Long = currentMonth().first

    @JvmStatic
    fun currentMonthEnd(): Long = currentMonth().second

    @JvmStatic
    fun defaultStartTime(): Long = currentMonthStart()

    @JvmStatic
    fun getDefaultStartTime(): Long = currentMonthStart()

    @JvmStatic
    fun defaultEndTime(): Long = currentMonthEnd()

    @JvmStatic
    fun rangeStart(): Long = currentMonthStart()

    @JvmStatic
    fun rangeEnd(): Long = currentMonthEnd()

    @JvmStatic
    fun getRangeStart(): Long = currentMonthStart()

    @JvmStatic
    fun getRangeEnd(): Long = currentMonthEnd()

    /** Year and month, e.g. "2024-05". */
    @JvmStatic
    fun formatDate(context: Context, time: Long): String =
        SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(time)

    /** The day, e.g. "2024-05-17". */
    @JvmStatic
    fun formatDay(context: Context, time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)

    /** The period a summary covers, from its start: "2024-05". */
    @JvmStatic
    fun formatSummaryDate(context: Context, time: Long): String = formatDate(context, time)

    /** The amount with newScale decimals, rounded half up; with sign, a positive amount gets a "+". */
    @JvmStatic
    fun formatAmount(amount: Double, zero: Double, sign: Boolean, newScale: Int): String {
        val text = BigDecimal.valueOf(amount).setScale(newScale, RoundingMode.HALF_UP).toPlainString()
        return if (sign && amount > zero) "+$text" else text
    }

    /** Hands the first value the live data gives to the observer, then stops observing. */
    @JvmStatic
    fun <T> observeOnce(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                liveData.removeObserver(this)
                observer(value)
            }
        })
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun show(view: View) = setVisible(view, true)

    @JvmStatic
    fun hide(view: View) = setVisible(view, false)

    @JvmStatic
    fun setFont(textView: TextView, font: Font) = textView.setFont(font)

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The 32-character hex MD5 of the text. */
    @JvmStatic
    fun MD5_32(text: String): String = md5(text)

    /** The middle 16 characters of the 32-character hex MD5. */
    @JvmStatic
    fun MD5_16(text: String): String = md5(text).substring(8, 24)
}
