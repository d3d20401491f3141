package com.belvolin.money.save.keep.moneysaver.ui.pay

/**
 * The Google Play product ids of the VIP plans.
 */
object PaySkuId {
    const val SKU_ID_MONTHLY = "vip_monthly"
    const val SKU_ID_YEARLY = "vip_yearly"
    const val SKU_ID_SUB_3DAYS = "vip_sub_3days"

    val ALL = listOf(SKU_ID_MONTHLY, SKU_ID_YEARLY, SKU_ID_SUB_3DAYS)
}
