package com.belvolin.money.save.keep.moneysaver.ui.savings

import android.content.Context
import android.view.View
import android.widget.Toast
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity
import unnamed.setClickListener
import java.util.Date

/*
 * The history screen (SavingsTransactionHistoryActivity) names a transaction's fields by what it
 * shows: the remark, the day and the user's own account of the transaction.
 */

/** The transaction's note. */
var SavingsTransactionEntity.remark: String?
    get() = note
    set(value) {
        note = value
    }

/** The transaction's date. */
var SavingsTransactionEntity.time: Date
    get() = Date(transactionDate)
    set(value) {
        transactionDate = value.time
    }

/**
 * The user's account on the other side of the plan: the account paid from for a deposit, the
 * account paid into for a withdrawal.
 */
var SavingsTransactionEntity.assetId: Long
    get() = if (type == SavingsTransactionEntity.TYPE_WITHDRAW) toAccountId else fromAccountId
    set(value) {
        if (type == SavingsTransactionEntity.TYPE_WITHDRAW) {
            toAccountId = value
        } else {
            fromAccountId = value
        }
    }

/** Runs the block on a click (taps in quick succession count once). */
fun View.setOnClick(block: () -> Unit) = setClickListener(block)

/** A short toast with this text. */
fun Context.toast(message: String?) {
    Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
}

/** A short toast with this string resource. */
fun Context.toast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
