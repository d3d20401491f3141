/*
 * State exposing whether it is active and its optional ActiveNode list.
 */
package unnamed

interface ListState {
    val isActive: Boolean
    val list: ActiveNode?
}
