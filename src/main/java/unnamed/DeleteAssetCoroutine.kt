/*
 * Deletes an asset by name through the category DAO, then posts AssetDeletedEvent on the default
 * EventBus.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase

suspend fun deleteAssetCoroutine(assetName: String) {
    JQDatabase.getInstance().categoryDao.deleteAssetByName(assetName)
    EventBus.getDefault().post(AssetDeletedEvent())
}
