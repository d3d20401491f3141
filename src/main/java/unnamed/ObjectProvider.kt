/*
 * A ValueProvider fixed to nullable Any that adds no members of its own.
 */
package unnamed

class ObjectProvider : ValueProvider<Any?>
