/*
 * Declares asset storage operations: insert, update, delete by name, bulk replace, amount updates
 * and lookups by name or id. The suspend methods must be called from a coroutine, while the others
 * block the calling thread. observeAssets is the one method that returns LiveData instead of a
 * one-off result.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.model.SimpleAssetAmountModel
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity

interface AssetDao {

    suspend fun insertAsset(asset: AssetEntity): Long

    fun replaceAllAssets(assets: List<AssetEntity>)

    fun getAllAssets(): List<AssetEntity>

    suspend fun updateAsset(asset: AssetEntity)

    suspend fun deleteAssetByName(name: String)

    fun updateAssetAmount(amount: SimpleAssetAmountModel)

    fun observeAssets(enabled: Boolean): LiveData<List<AssetModel>>

    fun getAssetByName(name: String): AssetModel?

    /**
     * The stored row with this id, or null when there is none.
     */
    fun getById(id: Long): AssetEntity?
}
