package unnamed

/**
 * What a failed backup reports to its LoadCallback: the error code and message of an ApiError.
 */
typealias BackupResult = ApiError
