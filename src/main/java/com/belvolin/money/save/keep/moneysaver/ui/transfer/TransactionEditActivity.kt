package com.belvolin.money.save.keep.moneysaver.ui.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import unnamed.HiltComponentActivity
import com.belvolin.money.save.keep.moneysaver.ui.edit.TransferFragment

/**
 * Hosts the transfer editor (TransferFragment), a Hilt fragment, so it is a Hilt entry point. In
 * EDIT mode the fragment loads the transfer whose id is passed as extra_transfer_id.
 */
class TransactionEditActivity : HiltComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = CONTAINER_ID
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = TransferFragment()
            val transferId = intent.getLongExtra(EXTRA_TRANSFER_ID, -1L)
            fragment.arguments = Bundle().apply { putLong(EXTRA_TRANSFER_ID, transferId) }
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
        }
    }

    companion object {
        private const val CONTAINER_ID = android.R.id.content + 1
        const val EXTRA_TRANSFER_ID = "extra_transfer_id"

        enum class Mode { ADD, EDIT }

        /**
         * Opens the editor; EDIT passes the transaction's transfer id, ADD starts empty.
         */
        fun start(context: Context, mode: Mode, transaction: Transaction?) {
            val intent = Intent(context, TransactionEditActivity::class.java)
            if (mode == Mode.EDIT && transaction != null) {
                intent.putExtra(EXTRA_TRANSFER_ID, transaction.id)
            }
            context.startActivity(intent)
        }
    }
}
