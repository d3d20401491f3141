package com.belvolin.money.save.keep.moneysaver.ui.bank

import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity

/*
 * The account form (AddAssetActivity) names the columns of an account and a currency by their
 * form labels; these read them from the stored models.
 */

/** The account's name (account_name). */
val AssetModel.name: String
    get() = account_name

/** The account's note (desc). */
val AssetModel.note: String
    get() = desc

/** The account's currency code (cny). */
val AssetModel.currency: String
    get() = cny

/** The account's currency as shown: its symbol, else its code. */
val AssetModel.currencyName: String
    get() = if (currencySymbol.isNullOrEmpty()) cny else "$cny $currencySymbol"

/** Whether the account counts toward the total (inTotal). */
val AssetModel.includeByDefault: Boolean
    get() = inTotal

/** The currency's three-letter code. */
val CurrencyEntity.alpha3: String
    get() = cny

/** Same as [alpha3]. */
val CurrencyEntity.code: String
    get() = cny

/** Every stored currency can be chosen. */
val CurrencyEntity.isVisible: Boolean
    get() = true

/** The line shown in the currency list: code, then name. */
val CurrencyEntity.displayName: String
    get() = "$cny $name"
