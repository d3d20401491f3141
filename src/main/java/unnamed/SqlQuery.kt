package unnamed

import androidx.room.RoomSQLiteQuery

/**
 * Builds Room's pooled query from the count of its bind arguments and the SQL text; release()
 * returns it to the pool.
 */
object SqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
