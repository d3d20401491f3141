/*
 * createLazy always builds a SynchronizedLazy. createLazyWithMode picks SynchronizedLazy, SafeLazy
 * or UnsafeLazyImpl according to the given LazyThreadSafetyMode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

public fun <T> createLazy(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)
public fun <T> createLazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafeLazy(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }
}
