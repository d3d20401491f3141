/*
 * Base for a mutable list built on java.util.AbstractList; subclasses supply size, add, removeAt
 * and set.
 */
package unnamed

import java.util.AbstractList

abstract class RemovableList<E> : AbstractList<E>(), MutableList<E> {

    abstract override val size: Int

    abstract override fun add(index: Int, element: E)

    abstract override fun removeAt(index: Int): E

    abstract override fun set(index: Int, element: E): E
}
