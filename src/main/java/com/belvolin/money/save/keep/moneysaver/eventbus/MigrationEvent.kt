/*
 * Holder that pairs an Int code with a BackupModel, which may be null.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupModel

data class MigrationEvent(
    @SerializedName("code")
    val code: Int,
    @SerializedName("model")
    val model: BackupModel?
)
