/*
 * A value node holding an optional value and a list of ApiError2 children copied at construction;
 * the second constructor wraps a single child.
 */
package unnamed

open class ListValueNode<T>(val value: T?, list: List<ApiError2>) : ValueNode<T>() {
    val mutableChildren: MutableList<ApiError2> = ArrayList()

    /**
     * children is a read-only view of the same list, so later additions through mutableChildren
     * show up in it.
     */
    val children: List<ApiError2> = mutableChildren

    init {
        mutableChildren.addAll(list)
    }

    constructor(
        value: T?,
        child: ApiError2,
    ) : this(value, listOf(child))
}
