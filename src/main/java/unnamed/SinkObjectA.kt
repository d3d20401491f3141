/*
 * Implements Sink for any nullable value and adds no members.
 */
package unnamed

internal class SinkObjectA : Sink<Any?>
