package unnamed

/**
 * One VIP benefit on the pay screen (title string and icon drawable), as VipFeatureAdapter shows it.
 */
typealias VipFeature = com.belvolin.money.save.keep.moneysaver.ui.pay.FeatureEntity
