package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A screen whose content view is the root of the binding that initBinding returns; it receives the
 * EventBus events its subclass subscribes to until it is destroyed.
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    abstract fun initBinding(): ViewBinding?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()?.let { setContentView(it.root) }
        registerForEvents(this)
    }

    override fun onDestroy() {
        unregisterFromEvents(this)
        super.onDestroy()
    }
}
