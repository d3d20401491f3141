/*
 * Two kinds of error a result can carry, network or check.
 */
package com.belvolin.money.save.keep.moneysaver.api

enum class ErrorType {
    NETWORK_ERROR, CHECK_ERROR
}
