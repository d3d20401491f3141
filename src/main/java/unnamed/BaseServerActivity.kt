package unnamed

/**
 * Base of the migration screen that serves this phone's data to the new phone over the LAN (with
 * ServerThread); like every migration screen it keeps the display on.
 */
abstract class BaseServerActivity : BaseMigrationActivity()
