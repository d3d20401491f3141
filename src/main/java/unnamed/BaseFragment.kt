package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The base of the app's fragments that build their own views; it receives the EventBus events its
 * subclass subscribes to from creation until destruction.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForEvents(this)
    }

    override fun onDestroy() {
        unregisterFromEvents(this)
        super.onDestroy()
    }
}
