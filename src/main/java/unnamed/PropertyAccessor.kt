/*
 * Readable property that can also be called with two arguments, with a matching getter and a
 * getDelegate lookup.
 */
package unnamed

interface PropertyAccessor<D, E, V> : ReadableProperty<V>, Function2<D, E, V> {

    override val getter: PropertyGetter<D, E, V>
    fun getDelegate(thisRef: D, property: E): Any?

    interface PropertyGetter<D, E, V> : ReadableProperty.Getter<V>, Function2<D, E, V>
}
