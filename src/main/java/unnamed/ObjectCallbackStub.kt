/*
 * A ValueProvider over nullable Any with no members of its own.
 */
package unnamed

class ObjectCallbackStub : ValueProvider<Any?>
