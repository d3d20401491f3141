package unnamed

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The database work of the transfer screens and the executor it runs on.
 */
class DataRepository(@JvmField val executor: Executor = Executors.newSingleThreadExecutor()) {

    val database: JQDatabase
        get() = JQDatabase.getInstance()
}
