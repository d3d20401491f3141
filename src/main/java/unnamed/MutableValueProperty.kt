/*
 * A property type that adds a setter, which can be called with a receiver and a new value.
 */
package unnamed

abstract interface MutableValueProperty<in T, V> : ValueProperty<T, V>, PropertyMarker {
  val setter: Setter<T, V>

  abstract interface Setter<in T, V> : ValueCallback<V>, Function2<T, V, Unit>
}
