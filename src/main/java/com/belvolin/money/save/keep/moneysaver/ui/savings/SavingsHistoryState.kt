package com.belvolin.money.save.keep.moneysaver.ui.savings

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity

/**
 * What the transaction history of one plan shows: the plan (null when it no longer exists), its
 * transactions newest first, and the accounts the edit dialog can choose from.
 */
class SavingsHistoryState(
    val plan: SavingsPlanEntity?,
    val transactions: List<SavingsTransactionEntity>,
    val assets: List<AssetEntity>,
)
