package com.belvolin.money.save.keep.moneysaver.ui.edit

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel

/**
 * Picks one of the accounts by name; the account with selectedId starts checked. Choosing a row
 * closes the dialog and hands that account to onSelected.
 */
class AppAssetPickerDialog(
    private val context: Context,
    private val assets: List<AssetModel>,
    private val selectedId: Long,
    private val title: String,
    private val onSelected: (AssetModel) -> Unit,
) {
    fun show() {
        val names = assets.map { it.account_name }.toTypedArray<CharSequence>()
        val checked = assets.indexOfFirst { it.id == selectedId }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                dialog.dismiss()
                onSelected(assets[which])
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
