/*
 * Runs the context-available step of a screen's injection, chosen by kind; only kind 18 does
 * anything here, filling the import screen's database.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportManagementActivity

/**
 * The context-available step of a screen's injection; kind 18 fills ImportManagementActivity's
 * database, once per activity.
 */
class ContextListener(private val target: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Any kind other than 18 falls through and does nothing.
        when (kind) {
            18 -> {
                val activity = target as ImportManagementActivity
                // The injected flag makes later context callbacks a no-op, so the database is set
                // only once per activity.
                if (!activity.injected) {
                    activity.injected = true
                    activity.database = JQDatabase.getInstance()
                }
            }
        }
    }
}
