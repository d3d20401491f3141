/*
 * Implements ResultCallback<Any> with an empty class body, adding no behaviour of its own.
 */
package unnamed

class EmptyResultCallback : ResultCallback<Any>
