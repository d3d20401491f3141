/*
 * Declares IntegerProvider2 as a Flow of Int values.
 */
package unnamed

class IntegerProvider2 : Flow<Int>
