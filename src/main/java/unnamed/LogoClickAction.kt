package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.MainActivity
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity

/**
 * A tap on the main screen's centre logo opens EditItemActivity to add one record (mode 0); the
 * long press (AddItemLongClickListener) adds several.
 */
class LogoClickAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, EditItemActivity::class.java)
        // These extra keys must match the ones EditItemActivity reads.
        intent.putExtra("extra_mode", 0)
        intent.putExtra("extra_is_multi", false)
        activity.startActivity(intent)
    }
}
