/*
 * Declares a class that implements i40 over Any? with no members.
 */
package unnamed

class NoOpCallback2 : i40<Any?>
