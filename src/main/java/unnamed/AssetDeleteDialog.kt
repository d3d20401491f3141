package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The confirm dialog behind the account form's delete button. OK deletes the account being edited
 * (the form's key_by_id uuid) and then closes the form and the screens showing that account.
 */
class AssetDeleteDialog(private val activity: AddAssetActivity) : Callbacks {
    override fun show() {
        val uuid = activity.intent.getStringExtra("key_by_id").orEmpty()
        // A new account has nothing to delete yet.
        if (uuid.isEmpty()) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_delete_confirm)
            .setMessage(R.string.asset_delete_confirm)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.dialog_btn_delete_confirm) { _, _ ->
                activity.lifecycleScope.launch {
                    deleteAssetCoroutine(uuid)
                    EventBus.getDefault().post(UpdateAssetEvent())
                    EventBus.getDefault().post(AddAssetEvent())
                }
            }
            .show()
    }
}
