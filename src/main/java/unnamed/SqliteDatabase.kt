/*
 * A closeable abstraction over a SQLite database covering transactions, raw and callback-built
 * queries, statement compilation, inserts and SQL execution; the write methods declare
 * SQLException.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import java.io.Closeable

interface SqliteDatabase : Closeable {
    fun beginTransaction()

    fun isWriteAheadLoggingEnabled(): Boolean

    fun setTransactionSuccessful()

    fun rawQuery(sql: String): Cursor

    @Throws(SQLException::class)
    fun execSQL(sql: String, bindArgs: Array<Any?>)

    fun isInTransaction(): Boolean

    fun query(callback: TitledCallback): Cursor

    fun endTransaction()

    fun beginTransactionNonExclusive()

    fun compileStatement(sql: String): SqlStatement

    fun isOpen(): Boolean

    @Throws(SQLException::class)
    fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long

    @Throws(SQLException::class)
    fun execSQLNoArgs(sql: String)

    fun rawQueryWithCancellation(callback: TitledCallback, signal: CancellationSignal): Cursor
}
