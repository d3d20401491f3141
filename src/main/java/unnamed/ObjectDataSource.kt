/*
 * Declares a class that is a Collector of values of any type.
 */
package unnamed

class ObjectDataSource : Collector<Any>
