/*
 * Declares a class that is a Flow of Long values.
 */
package unnamed

class LongDataSource : Flow<Long>
