package com.belvolin.money.save.keep.moneysaver.billing

import com.android.billingclient.api.ProductDetails

/**
 * What the Google Play pay screen shows: whether Google Play billing is there, and the monthly,
 * three-day and yearly products it offers (null when it does not offer one).
 */
data class ProductDetailsState(
    val hasGooglePlay: Boolean,
    val googleMonthlySkuDetails: ProductDetails?,
    val googleSubV2SkuDetails: ProductDetails?,
    val googleYearlySkuDetails: ProductDetails?
)
