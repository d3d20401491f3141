/*
 * Supplies the calling thread's own Random through thread-local storage.
 */
package unnamed

import java.util.Random

internal class RandomProvider : RandomBase() {
    val implStorage = RandomStorage()

    override fun getRandom(): Random {
        return implStorage.get()
    }
}
