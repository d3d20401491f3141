/*
 * A ValueProvider fixed to Int that adds no members of its own.
 */
package unnamed

class IntegerProvider : ValueProvider<Int>
