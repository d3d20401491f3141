package unnamed

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Base of the account's record list: shows the binding from initBinding and receives the
 * account events (added, updated) while the screen exists.
 */
abstract class AssetRecordActivityBase : BaseBindingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
