package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The confirm button of StarRatingDialog: closes the dialog, runs its confirm action, then opens
 * the app's page in the store so the user can rate it.
 */
class ConfirmClickListener(private val context: Context, private val dialog: StarRatingDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.onConfirm.invoke()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // No store app: the rating page can't be shown.
        }
    }
}
