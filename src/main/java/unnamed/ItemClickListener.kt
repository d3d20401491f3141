/*
 * A callback told which item view holder was clicked and at what position.
 */
package unnamed

interface ItemClickListener {
    fun onItemClick(item: ItemViewHolder<*>, position: Int)
}
