/*
 * Steps through an arithmetic progression from first toward last and yields end as its final
 * value; a range that is empty for the step's sign starts with hasNext false.
 */
package unnamed

import java.util.NoSuchElementException

class IntRangeIterator(first: Int, last: Int, val step: Int) : NonEmptyIterator() {
    val end: Int = last

    private var hasNext: Boolean = (if (step > 0) first <= end else first >= end)

    private var next = if (hasNext) first else end

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Reaching end clears hasNext, e.g. 1 to 7 by step 3 yields 1, 4, 7.
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
