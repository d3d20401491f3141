/*
 * A no-argument callback that opens the backup file screen from the account fragment.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileActivity

class ShowBackupLambda(
    private val fragment: AccountFragment
) : (() -> Unit) {

    override fun invoke() {
        // The activity is null when the fragment is detached, and then nothing opens.
        fragment.activity?.let {
            BackupFileActivity.open(it)
        }
    }
}
