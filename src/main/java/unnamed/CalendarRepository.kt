package unnamed

import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The records of one calendar day.
 */
class CalendarRepository(private val database: JQDatabase = JQDatabase.getInstance()) {

    /**
     * The records of the day given as yyyy-MM-dd, newest first; empty when the text is not a date.
     * The read runs on the IO dispatcher.
     */
    suspend fun getRecordsByDate(dateString: String): List<Record> = withContext(Dispatchers.IO) {
        val date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString)
        } catch (e: Exception) {
            null
        } ?: return@withContext emptyList<Record>()
        val start = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        database.getAccountDao().getRecordsInRange(start.timeInMillis, end.timeInMillis - 1, Int.MAX_VALUE.toLong(), 0L)
    }
}
