package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands files from the app's cache to another app through the FileProvider
 * "<package>.provider" (res/xml/file_paths.xml).
 */
object ShareFiles {

    fun uriOf(activity: Activity, file: File): Uri =
        FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)

    fun share(activity: Activity, files: List<File>, mimeType: String, title: String) {
        val uris = ArrayList(files.map { uriOf(activity, it) })
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = mimeType
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
