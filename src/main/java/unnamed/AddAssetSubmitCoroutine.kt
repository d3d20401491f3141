/*
 * Turns the asset form values held by the constructor into an AssetEntity and hands it to the
 * activity's view model, either adding a new asset or updating an existing one. The intent extra
 * "key_by_id" decides which: absent or empty means add, anything else means update. An update
 * carries the row id, uuid and creation time over from viewModel.currentAsset, so the edit keeps
 * the stored identity.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

class AddAssetSubmitCoroutine(
    private val activity: AddAssetActivity,
    private val uuid: String,
    private val type: Int,
    private val iconIndex: Int,
    private val name: String,
    private val remark: String,
    private val currency: String,
    private val amount: Double,
    private val rate: Double,
    private val threshold: Double,
    private val included: Boolean,
    private val hidden: Boolean
) {
    suspend operator fun invoke() {
        val id = activity.intent.getStringExtra("key_by_id")

        // isNullOrEmpty treats a missing extra and an empty string alike, so both take the add
        // branch.
        if (id.isNullOrEmpty()) {
            // A new asset gets id 0, the uuid passed in, and both timestamps from the clock; they
            // are read separately, so they can differ by a millisecond.
            val assets = AssetEntity(
                id = 0L,
                type = type,
                iconIndex = iconIndex,
                name = name,
                remark = remark,
                account = "",
                uuid = uuid,
                currency = currency,
                level = activity.type,
                refAsset = activity.uuid ?: "",
                amount = amount,
                exchangeRate = rate,
                threshold = threshold,
                hidden = hidden,
                included = included,
                colorTag = ResourceUtils.getColor(activity.resources, 2131099834, null),
                create_time = System.currentTimeMillis(),
                update_time = System.currentTimeMillis()//更新时间
            )
            activity.viewModel.addAsset(assets)
        } else {
            // If currentAsset holds no value, each carried-over field falls back: id to 0, uuid to
            // the passed uuid and create_time to now. The entity then matches one the add branch
            // would build.
            val assets = AssetEntity(
                id = activity.viewModel.currentAsset.value?.id ?: 0,
                type = type,
                iconIndex = iconIndex,
                name = name,
                remark = remark,
                account = "",
                uuid = activity.viewModel.currentAsset.value?.uuid ?: uuid,
                currency = currency,
                level = activity.type,
                refAsset = activity.uuid ?: "",
                amount = amount,
                exchangeRate = rate,
                threshold = threshold,
                hidden = hidden,
                included = included,
                colorTag = ResourceUtils.getColor(activity.resources, 2131099834, null),
                create_time = activity.viewModel.currentAsset.value?.create_time?:System.currentTimeMillis(),
                update_time = System.currentTimeMillis()//更新时间
            )
            activity.viewModel.updateAsset(assets)
        }
    }
}
