/*
 * Network failure kinds, each tied to its own negative Int code.
 */
package com.belvolin.money.save.keep.moneysaver.api

enum class NetErrorCode(val code: Int) {
    TIMEOUT_ERROR(-2),
    UN_CONNECTED_ERROR(-3),
    IO_ERROR(-4),
    DEFAULT_ERROR(-1)
}
