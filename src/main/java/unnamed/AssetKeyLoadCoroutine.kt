package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the view model's work for the id passed in the intent extra on [Dispatchers.IO].
 */
suspend fun AssetKeyLoadCoroutine(activity: AddAssetActivity) {
  val viewModel = activity.assetsViewModel
  // A missing extra becomes an empty key, never null.
  val key = activity.intent.getStringExtra("key_by_id") ?: ""
  // Suspends the caller until the work on IO finishes.
  withContext(Dispatchers.IO) {
    viewModel.getAssetKey(key)
  }
}
