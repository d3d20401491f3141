/*
 * Interface for items that track their index and are attached to a parent.
 */
package unnamed

interface ItemHolder {

    val index: Int

    fun setIndex(ix: Int)

    fun attach(parent: ItemParent<*>)

    val parent: ItemParent<*>?
}
