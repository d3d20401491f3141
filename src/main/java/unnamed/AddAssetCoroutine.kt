/*
 * Saves the held asset through the category DAO, then posts an AssetAddedEvent on the default
 * EventBus; if the insert throws, no event is posted.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity

class AddAssetCoroutine(val entity: AssetEntity) {

    suspend fun addAsset() {
        JQDatabase.getInstance().getCategoryDao().insertAsset(entity)
        EventBus.getDefault().post(AssetAddedEvent())
    }
}
