/*
 * Wraps a single exchange rate value as a Double.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

data class SimpleExchangeRate(
    val rate_amount: Double,
)
