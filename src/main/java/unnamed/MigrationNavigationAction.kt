/*
 * Opens MobileMigrationActivity from the fragment's host activity.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.desk.MobileMigrationActivity

class MigrationNavigationAction(private val fragment: AccountFragment) : Function0<Unit> {
  override fun invoke() {
    // fragment.activity is null when the fragment is not attached, and the safe call then skips
    // the launch.
    fragment.activity?.startActivity(Intent(fragment.activity, MobileMigrationActivity::class.java))
  }
}
