package com.belvolin.money.save.keep.moneysaver.ui.edit

import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel

/*
 * The transfer editor (TransferFragment) names an account's id and name asset_id and asset_name.
 */

/** The account's row id. */
val AssetModel.asset_id: Long
    get() = id

/** The account's name. */
val AssetModel.asset_name: String
    get() = account_name
