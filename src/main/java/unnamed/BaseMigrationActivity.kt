package unnamed

import android.os.Bundle
import android.view.WindowManager

/**
 * Base of the phone-to-phone migration screens: the screen stays on while one of them is shown,
 * so a transfer is not cut off by the display going to sleep.
 */
abstract class BaseMigrationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
