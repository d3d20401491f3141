package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date and time of a record as the CSV files write it, e.g. "2024-05-17 08:30:00", a format
 * the CSV import reads back.
 */
object DateTexts {
    const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun format(time: Long): String = SimpleDateFormat(PATTERN, Locale.getDefault()).format(Date(time))
}
