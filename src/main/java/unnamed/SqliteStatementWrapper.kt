/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface, passing insert and
 * update-delete execution straight to it.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(@JvmField val delegate: SQLiteStatement) : SqliteProgramWrapper(delegate), SqlStatement {

    /**
     * SQLiteStatement returns the new row id, or -1 if no row was inserted.
     */
    override fun executeInsert() = delegate.executeInsert()

    override fun executeUpdateDelete() = delegate.executeUpdateDelete()

}
