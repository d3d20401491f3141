/*
 * Lets the user choose a CSV file with the system document picker and imports it through
 * CsvRecordImporter on a background thread. The picker result arrives in onActivityResult, which
 * shows a reading message and reads the document as UTF-8. It then posts the imported count, or a
 * failure message, back to the UI thread. Each successful run is one batch, so it can later be
 * removed as a unit.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import unnamed.BaseActivity
import unnamed.setClickListener
import java.io.InputStreamReader

/**
 * Imports records from a CSV file the user picks; the file's rows become one import batch that
 * the import management screen can undo.
 */
class ImportCsvActivity : BaseActivity() {

    lateinit var mDataBinding: ImportCsvBinding

    override fun initBinding(): ViewBinding = ImportCsvBinding.inflate(layoutInflater).also { mDataBinding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivBack.setClickListener { finish() }
        mDataBinding.tvPick.setClickListener { pickFile() }
    }

    private fun pickFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type together with EXTRA_MIME_TYPES lets files labelled with any of
            // these four types be chosen.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/csv", "text/comma-separated-values", "text/plain", "application/vnd.ms-excel"))
        }
        startActivityForResult(intent, REQUEST_PICK_CSV)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and a cancelled picker are ignored.
        if (requestCode != REQUEST_PICK_CSV || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        mDataBinding.tvResult.text = getString(R.string.alert_reading_backup_file)
        // Parsing and the database insert run off the main thread.
        Thread {
            val message = try {
                // !! turns a null stream into an exception, which is handled below like any other
                // import failure; use closes the stream after parsing.
                val result = contentResolver.openInputStream(uri)!!.use { input ->
                    CsvRecordImporter(this, JQDatabase.getInstance()).import(InputStreamReader(input, Charsets.UTF_8))
                }
                // The count covers saved records only, not skipped transfer or unparseable rows.
                getString(R.string.import_done, result.imported)
            } catch (e: Exception) {
                getString(R.string.ct_import_failure)
            }
            // The result text is set on the main thread, since views may only be changed there.
            runOnUiThread { mDataBinding.tvResult.text = message }
        }.start()
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the picker's result.
         */
        const val REQUEST_PICK_CSV = 4101
    }

    /**
     * View binding of layout activity_import_csv.
     */
    class ImportCsvBinding(
        private val rootView: LinearLayout,
        val ivBack: ImageView,
        val tvPick: TextView,
        val tvResult: TextView,
    ) : ViewBinding {
        override fun getRoot(): View = rootView

        companion object {
            fun inflate(inflater: LayoutInflater): ImportCsvBinding {
                val root = inflater.inflate(R.layout.activity_import_csv, null, false)
                return ImportCsvBinding(
                    root as LinearLayout,
                    root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.tvPick),
                    root.findViewById(R.id.tvResult),
                )
            }
        }
    }
}
