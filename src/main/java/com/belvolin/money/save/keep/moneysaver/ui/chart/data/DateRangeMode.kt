/*
 * Names three date range granularities: year, month and week.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart.data

enum class DateRangeMode {
    YEAR,
    MONTH,
    WEEK
}
