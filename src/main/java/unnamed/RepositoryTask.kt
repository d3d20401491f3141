package unnamed

import android.os.Handler
import android.os.Looper
import com.belvolin.money.save.keep.moneysaver.ui.transfer.Transaction

/**
 * A piece of repository work run on the repository's executor, handing its result to the callback
 * on the main thread. Kind 6 loads the transfer with the given id as a Transaction (null when it
 * does not exist).
 */
class RepositoryTask(
    private val repository: DataRepository,
    private val id: Long,
    private val callback: ViewModelCallback,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val result: Any? = when (kind) {
            6 -> repository.database.transferDao().getById(id)?.let { Transaction(it) }
            else -> null
        }
        Handler(Looper.getMainLooper()).post { callback.onResult(result) }
    }
}
