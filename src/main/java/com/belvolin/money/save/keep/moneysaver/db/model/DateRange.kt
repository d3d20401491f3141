/*
 * Pairs a start and end date as strings; either may be null.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

data class DateRange(val startDate: String?, val endDate: String?)
