package com.belvolin.money.save.keep.moneysaver.ui.pay

import com.belvolin.money.save.keep.moneysaver.R
import unnamed.AppContextHolder

/**
 * Links of the pay screens, read from the string resources.
 */
object AppConstants {
    /** The VIP service agreement page. */
    val VIP_LINK: String
        get() = AppContextHolder.appContext.getString(R.string.vip_link_url)

    /** The video that shows how to pay. */
    val PAY_HELP_VIDEO: String
        get() = AppContextHolder.appContext.getString(R.string.pay_help_video_url)

    /** The stored payment mode (key_payment_mode): domestic WeChat Pay or overseas Google Play. */
    const val KEY_PAYMENT_MODE = "key_payment_mode"
    const val PAYMENT_MODE_DOMESTIC = 1
    const val PAYMENT_MODE_OVERSEAS = 2
}
