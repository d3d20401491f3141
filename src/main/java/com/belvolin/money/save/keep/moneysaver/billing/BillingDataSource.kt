package com.belvolin.money.save.keep.moneysaver.billing

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import unnamed.LifecycleListener

class BillingDataSource : LifecycleListener {

    /**
     * Lifecycle callback that runs each time the observed owner reaches ON_RESUME.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        throw NullPointerException()
    }

    companion object {
        init {
            Handler(Looper.getMainLooper())
        }
    }
}
