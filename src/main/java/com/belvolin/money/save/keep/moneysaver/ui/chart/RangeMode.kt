package com.belvolin.money.save.keep.moneysaver.ui.chart

import com.belvolin.money.save.keep.moneysaver.ui.chart.data.DateRangeMode

/**
 * The chart's range mode, under the name the range actions use.
 */
typealias RangeMode = DateRangeMode
