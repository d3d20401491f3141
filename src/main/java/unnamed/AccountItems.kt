package unnamed

import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel

/**
 * Wraps accounts for the record editor's account picker as account rows of type 2.
 */
object AccountItems {
    @JvmStatic
    fun fromAssets(assets: List<*>?): List<AssetHomeItem> =
        assets.orEmpty().mapNotNull { asset ->
            when (asset) {
                is AssetHomeItem -> asset
                is AssetModel -> AssetHomeItem().apply {
                    type = 2
                    data = asset
                }
                else -> null
            }
        }
}
