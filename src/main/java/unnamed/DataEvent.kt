package unnamed

/**
 * Posted when the signed-in account and its data were deleted: the settings screen then says so
 * and closes.
 */
class DataEvent
