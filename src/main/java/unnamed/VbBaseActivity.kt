package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A screen whose content is the binding from initBinding. Screens with @Subscribe methods receive
 * EventBus events while they exist.
 */
abstract class VbBaseActivity : AppCompatActivity() {

    abstract fun initBinding(): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initBinding().root)
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun hasSubscribers(): Boolean =
        javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
}
