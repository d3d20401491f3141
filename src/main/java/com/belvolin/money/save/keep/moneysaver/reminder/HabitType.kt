/*
 * Defines two habit kinds, each paired with a fixed integer value.
 */
package com.belvolin.money.save.keep.moneysaver.reminder

enum class HabitType(val value: Int) {
    YES_NO(0), NUMERICAL(1);

    companion object
}
