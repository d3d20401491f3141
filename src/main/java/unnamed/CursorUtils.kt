package unnamed

import android.database.Cursor

/**
 * Column lookups of hand-written queries, as Room's CursorUtil does them.
 */
object CursorUtils {
    /**
     * The index of the named column; throws IllegalArgumentException when the result lacks it.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
