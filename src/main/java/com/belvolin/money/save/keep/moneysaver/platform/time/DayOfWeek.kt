package com.belvolin.money.save.keep.moneysaver.platform.time

/**
 * A day of the week, numbered from Sunday: SUNDAY is 0 and SATURDAY is 6. The charts take it as the
 * first day of their weeks.
 */
enum class DayOfWeek(val daysSinceSunday: Int) {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
}
