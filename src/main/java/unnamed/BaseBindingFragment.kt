package unnamed

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * A fragment that builds its view from a view binding and receives the EventBus events its
 * subclass subscribes to from creation until destruction.
 */
abstract class BaseBindingFragment : BaseFragment() {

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
