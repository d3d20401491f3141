package unnamed

/**
 * Posted after data was imported or restored, so that every list reloads.
 */
class ImportEvent
