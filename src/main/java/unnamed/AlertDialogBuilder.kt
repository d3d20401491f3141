package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog builder (the AppCompat one, themed like the calling screen).
 */
class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context)
