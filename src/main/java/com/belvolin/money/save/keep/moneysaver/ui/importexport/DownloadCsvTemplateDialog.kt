/*
 * Offers a CSV template for the importer. The dialog lists the expected column names, and its save
 * button writes a file with those headers plus one sample row, then hands it to ShareFiles. Any
 * exception while creating, writing or sharing the file shows an export-failed toast instead.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.belvolin.money.save.keep.moneysaver.R
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import unnamed.DateTexts
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

/**
 * Shows the columns of the CSV import (ImportExportActivity.CSV_HEADERS) and shares a template
 * file with those columns and one example row.
 */
class DownloadCsvTemplateDialog(private val activity: Activity) {

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.csv_template_title)
            .setMessage(
                activity.getString(R.string.csv_template_message) + "\n\n" +
                    ImportExportActivity.CSV_HEADERS.joinToString(", ")
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.csv_template_save) { _, _ -> shareTemplate() }
            .show()
    }

    private fun shareTemplate() {
        try {
            // createCsvFile supplies the target file, and writeTemplate fills it completely before
            // it is shared.
            val file = writeTemplate(ImportExportActivity.createCsvFile("template"))
            ShareFiles.share(activity, listOf(file), "text/csv", activity.getString(R.string.csv_template_title))
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.export_failed, Toast.LENGTH_SHORT).show()
        }
    }

    fun writeTemplate(file: File): File {
        OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { writer ->
            val printer = CSVPrinter(writer, CSVFormat.EXCEL.withHeader(*ImportExportActivity.CSV_HEADERS))
            // The six sample values match CSV_HEADERS by position. The localized expense word is
            // not one of the importer's income or transfer words, so the importer reads the row as
            // an expense.
            printer.printRecord(
                "12.50",
                "Food",
                activity.getString(R.string.import_type_expense),
                DateTexts.format(System.currentTimeMillis()),
                "Lunch",
                "USD"
            )
            // use closes the writer after this flush, so the file is complete when it is returned.
            printer.flush()
        }
        return file
    }
}
