/*
 * Factory that builds a framework SQLite open helper, passing on the configuration's context,
 * name, callback, no-backup-directory flag and data-loss-on-recovery flag.
 */
package unnamed

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/**
 * An implementation of [SupportSQLiteOpenHelper.Factory] for Android devices.
 */
class SqliteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(configuration.context, configuration.name,
                configuration.callback, configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery)
    }
}
