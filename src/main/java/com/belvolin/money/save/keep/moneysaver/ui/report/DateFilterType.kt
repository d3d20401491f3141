/*
 * Names the preset report date ranges, plus a custom range.
 */
package com.belvolin.money.save.keep.moneysaver.ui.report

enum class DateFilterType {
    LAST_7_DAYS,
    LAST_30_DAYS,
    LAST_3_MONTHS,
    LAST_6_MONTHS,
    LAST_YEAR,
    THIS_YEAR,
    LAST_COMPLETE_YEAR,
    CUSTOM
}
