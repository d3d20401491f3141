/*
 * Implements Collector<T> without adding or overriding any member.
 */
package unnamed

class EmptyCallback2<T> : Collector<T>
