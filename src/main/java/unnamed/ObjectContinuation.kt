/*
 * A marker class that implements GenericMarker with Any as its type argument and adds no members.
 */
package unnamed

class ObjectContinuation : GenericMarker<Any>
