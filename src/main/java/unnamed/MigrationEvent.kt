/*
 * Carries a code and an optional BackupModel, serialized by Gson under the keys "code" and
 * "model".
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupModel

data class MigrationEvent(
    @SerializedName("code") val code: Int,
    @SerializedName("model") val model: BackupModel?
)
