package com.belvolin.money.save.keep.moneysaver.ui.importexport

import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase

/**
 * Base of the import/export hub: the binding type is fixed by the subclass, and the screen's
 * injected database is filled in as soon as a context is available, before onCreate runs.
 */
abstract class BaseActivity<VB : ViewBinding> : unnamed.BaseActivity() {

    init {
        addOnContextAvailableListener {
            val activity = this
            if (activity is ImportExportActivity) {
                activity.database = JQDatabase.getInstance()
            }
        }
    }

    abstract override fun initBinding(): VB
}
