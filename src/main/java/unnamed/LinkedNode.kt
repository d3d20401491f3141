/*
 * Declares a node that exposes an IntRange position and a non-null link to the next node.
 */
package unnamed

interface LinkedNode {
    val mpos: IntRange

    fun next(): LinkedNode
}
