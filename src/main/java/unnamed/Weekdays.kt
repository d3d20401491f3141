/*
 * Holds seven on/off day flags, built from a boolean array or from a bit mask, and turns them back
 * into a mask where bit i stands for day i.
 */
package unnamed

import java.util.Arrays

class Weekdays(weekdays: BooleanArray) {
    /**
     * copyOf pads a shorter array with false and cuts a longer one to seven, so the array always
     * has exactly seven entries.
     */
    private val weekdays: BooleanArray = Arrays.copyOf(weekdays, 7)

    constructor(weekdays: Int) : this(BooleanArray(7)) {
        for (i in 0 until 7) {
            // Bit i sets day i: a mask of 5 sets days 0 and 2; bits above 6 are ignored, and the
            // byte conversion leaves the values 1 to 64 unchanged.
            if (weekdays and (1 shl i).toByte().toInt() != 0) {
                this.weekdays[i] = true
            }
        }
    }

    fun copyWeekdays(): BooleanArray {
        return Arrays.copyOf(weekdays, 7)
    }

    /** The days, Monday first; a copy. */
    val days: BooleanArray
        get() = copyWeekdays()

    /** The days as bits, bit 0 for the first day. */
    fun toInteger(): Int {
        // Rebuilds the mask one bit per set day: days 0 and 2 give 1 or 4, which is 5.
        var packed = 0
        for (i in 0 until 7) {
            if (weekdays[i]) {
                packed = packed or (1 shl i)
            }
        }
        return packed
    }

    override fun toString(): String {
        return "{weekdays: [${weekdays.joinToString(",")}]}"
    }

    companion object {
        /**
         * 127 has all seven low bits set, so every day is on.
         */
        val ALL = Weekdays(127)
        val NONE: Weekdays? = null
    }
}
