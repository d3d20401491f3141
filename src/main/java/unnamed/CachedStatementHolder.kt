/*
 * Lends one shared SqlStatement, built lazily from createSql, to one caller at a time; other
 * callers get a fresh statement.
 */
package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean

abstract class CachedStatementHolder(val database: RoomDatabase) {

    val lazyStatement: Lazy<SqlStatement> = lazy { database.c(createSql()) }
    val inUse = AtomicBoolean(false)

    abstract fun createSql(): String

    open fun acquire(): SqlStatement {
        database.a()
        // Only the caller that flips inUse from false to true gets the shared statement. release
        // clears the flag only when handed that same instance.
        return if (inUse.compareAndSet(false, true)) {
            lazyStatement.value
        } else database.c(createSql())
    }

    open fun release(statement: SqlStatement) {
        if (statement === lazyStatement.value) {
            inUse.set(false)
        }
    }
}
