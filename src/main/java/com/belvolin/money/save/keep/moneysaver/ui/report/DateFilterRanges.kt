package com.belvolin.money.save.keep.moneysaver.ui.report

import java.util.Calendar

/**
 * The period of a filter as start and end in milliseconds, counted back from now (CUSTOM: everything
 * up to now). LAST_YEAR is the last 365 days; LAST_COMPLETE_YEAR the previous calendar year.
 */
fun DateFilterType.range(now: Long = System.currentTimeMillis()): Pair<Long, Long> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = now
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    fun daysBack(days: Int): Long = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -(days - 1)) }.timeInMillis
    fun monthsBack(months: Int): Long = (calendar.clone() as Calendar).apply { add(Calendar.MONTH, -months) }.timeInMillis
    return when (this) {
        DateFilterType.LAST_7_DAYS -> Pair(daysBack(7), now)
        DateFilterType.LAST_30_DAYS -> Pair(daysBack(30), now)
        DateFilterType.LAST_3_MONTHS -> Pair(monthsBack(3), now)
        DateFilterType.LAST_6_MONTHS -> Pair(monthsBack(6), now)
        DateFilterType.LAST_YEAR -> Pair(daysBack(365), now)
        DateFilterType.THIS_YEAR -> Pair((calendar.clone() as Calendar).apply { set(Calendar.DAY_OF_YEAR, 1) }.timeInMillis, now)
        DateFilterType.LAST_COMPLETE_YEAR -> {
            val start = (calendar.clone() as Calendar).apply {
                add(Calendar.YEAR, -1)
                set(Calendar.DAY_OF_YEAR, 1)
            }
            val end = (start.clone() as Calendar).apply { add(Calendar.YEAR, 1) }
            Pair(start.timeInMillis, end.timeInMillis - 1)
        }
        DateFilterType.CUSTOM -> Pair(0L, now)
    }
}
