package unnamed

import java.util.Random

/**
 * Thread-local holder that creates one Random per thread on first access.
 */
internal class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random {
        return Random()
    }
}
