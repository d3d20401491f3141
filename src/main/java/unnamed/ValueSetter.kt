/*
 * A Flow and a Collector of Any that also accepts values of type T through setValue.
 */
package unnamed

interface ValueSetter<T> : Flow<Any>, Collector<Any> {
    fun setValue(value: T)
}
