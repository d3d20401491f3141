/*
 * Inclusive range of Ints with step 1, built on IntProgressionBase.
 */
package unnamed

class IntRange(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1) {
    fun contains(value: Int): Boolean {
        // Both ends count, so 1..3 contains 1 and 3.
        return start <= value && value <= getLast()
    }

    val start: Int
        get() = getFirst()

    /**
     * A range whose start is after its last value has no elements, as with EMPTY, 1..0.
     */
    override fun isEmpty(): Boolean {
        return start > getLast()
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is IntRange) {
            // All empty ranges are equal whatever their bounds, which is why hashCode gives each
            // of them -1.
            if (isEmpty() && obj.isEmpty()) return true
            return start == obj.start && getLast() == obj.getLast()
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start + getLast()
    }

    override fun toString(): String {
        return "$start..${getLast()}"
    }

    companion object {
        /**
         * An empty range of values of type Int.
         */
        @JvmField
        val EMPTY = IntRange(1, 0)
    }
}
