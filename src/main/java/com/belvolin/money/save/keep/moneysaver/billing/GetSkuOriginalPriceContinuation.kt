/*
 * Coroutine continuation: invokeSuspend saves the incoming Result, marks the label as resumed and
 * throws NullPointerException; the Suppress annotations permit extending the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belvolin.money.save.keep.moneysaver.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.TypedMarker

internal class GetSkuOriginalPriceContinuation(marker: TypedMarker<*>, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit on label tells a resume apart from a first call.
        this.label = this.label or Int.MIN_VALUE

        throw NullPointerException()
    }
}
