/*
 * Turns a CSV stream into expense and income records and saves them in one database call. Rows are
 * read by header name, in English or the alternate names, ignoring case and trimmed. Transfers and
 * rows without a parseable amount are skipped. Each category goes through resolveCategory, which
 * may insert a new category and return the reloaded list so later rows reuse it. A row is linked
 * to an asset only when its account name matches exactly. Each record gets a sync id from
 * ImportBatches, built from the batch id and its position, so a batch can later be listed or
 * deleted.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.greenrobot.eventbus.EventBus
import unnamed.ImportEvent
import java.io.Reader
import kotlin.math.abs

/**
 * Imports records from CSV text whose first row names the columns (the export's columns, or the
 * template's: Amount, Category, Type, Date, Note, Currency, plus Account). Each import is one
 * batch (ImportBatches); unknown categories are created as "Import_<name>".
 */
class CsvRecordImporter(private val context: Context, private val database: JQDatabase) {

    /**
     * imported counts saved records; createdCategories holds the names as written in the CSV, not
     * the unique names, of categories inserted during this import.
     */
    class Result(val batchId: String, val imported: Int, val createdCategories: List<String>)

    fun import(reader: Reader): Result {
        val batchId = ImportBatches.newBatchId()
        val created = ArrayList<String>()
        /**
         * Reassigned after each row, because resolveCategory may add a category and return the
         * reloaded list.
         */
        var categories: List<CategoryModel> = database.getRecordDao().getCategoryList().orEmpty()
        val assets = database.getCategoryDao().getAllAssets().orEmpty()
        val entities = ArrayList<RecordEntity>()
        /**
         * The first row becomes the header map, so columns are looked up by name and their order
         * does not matter.
         */
        val format = CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().withTrim()
        CSVParser(SkipBomReader(reader), format).use { parser ->
            for (row in parser) {
                val typeText = ImportExportActivity.getRecordValue(row, "Type", "类型")
                // Transfer rows are dropped entirely, because a record made here is only income or
                // expense.
                if (typeText != null && isTransfer(typeText)) continue
                val amountText = ImportExportActivity.getRecordValue(row, "Amount", "金额") ?: continue
                // Thousands separators are removed first, so "1,250.00" becomes 1250.0; text that
                // still is not a number skips the row.
                val amount = amountText.replace(",", "").toDoubleOrNull() ?: continue
                // Without a type column the sign decides, as in bank statements: negative is spent.
                val income = if (typeText == null) amount > 0 else isIncome(typeText)
                val categoryName = ImportExportActivity.getRecordValue(row, "Category", "分类")
                val resolved = resolveCategory(categoryName, categories, created, income)
                categories = resolved.second
                // An exported Timestamp column in millis takes precedence over the Date text, so
                // re-imported records keep their exact time.
                val timestamp = ImportExportActivity.getRecordValue(row, "Timestamp")?.toLongOrNull()
                val time = timestamp ?: ImportExportActivity.parseDateMillis(
                    ImportExportActivity.getRecordValue(row, "Date", "日期", "Time")
                )
                val entity = RecordEntity()
                // The sign only chooses the type; the stored amount is always positive, so -12.5
                // becomes an expense of 12.5.
                entity.amount = abs(amount)
                entity.type = if (income) Record.TYPE_INCOME else Record.TYPE_EXPENSE
                entity.categoryUniqueName = resolved.first
                entity.time = time
                entity.create_time = System.currentTimeMillis()
                entity.desc = ImportExportActivity.getRecordValue(row, "Note", "Desc", "备注") ?: ""
                entity.currencyCny = ImportExportActivity.getRecordValue(row, "Currency", "币种") ?: ""
                // entities.size is the position this record takes, so sync ids run _0, _1, _2
                // within the batch and count only rows that are kept.
                entity.syncId = ImportBatches.syncIdFor(batchId, entities.size)
                val accountName = ImportExportActivity.getRecordValue(row, "Account", "账户")
                // The match is exact and case-sensitive; without one, the account fields stay
                // unset. A matched account takes the same amount as the record at rate 1.0.
                assets.find { accountName != null && it.account_name == accountName }?.let { asset ->
                    entity.account_uuid = asset.uuid
                    entity.account_cny = asset.cny
                    entity.account_amount = entity.amount
                    entity.account_rate = 1.0
                }
                entities.add(entity)
            }
        }
        /**
         * A file whose rows are all skipped writes nothing and posts no event, but still returns
         * its batch id with 0 imported.
         */
        if (entities.isNotEmpty()) {
            database.getAccountDao().insertRecords(*entities.toTypedArray())
            EventBus.getDefault().post(ImportEvent())
        }
        return Result(batchId, entities.size, created)
    }

    private fun isTransfer(type: String): Boolean =
        type.equals("transfer", true) || type == context.getString(R.string.import_type_transfer) || type == "转账"

    private fun isIncome(type: String): Boolean =
        type.equals("income", true) || type == "1" || type == "收入" ||
            type == context.getString(R.string.import_type_income)

    /**
     * The unique name of the category the CSV names: an exact name, then a name containing it,
     * then an earlier import's category, else a new "Import_" category. A blank name gives the
     * "Other" categories. Returns the unique name and the (possibly grown) category list.
     */
    private fun resolveCategory(
        name: String?,
        categories: List<CategoryModel>,
        created: MutableList<String>,
        income: Boolean
    ): Pair<String, List<CategoryModel>> {
        // These unique names are returned as they are, without a lookup in the list.
        val fallback = if (income) "OtherIncome" else "Other"
        if (name.isNullOrBlank()) return fallback to categories
        // Compares against the unique name, the localized name and the English name; the first
        // category that matches wins.
        categories.find { it.uniqueName == name || it.name == name || it.nameEN == name }
            ?.let { return it.uniqueName to categories }
        val lower = name.lowercase()
        // Case-insensitive substring match, so "food" finds a category named "Fast Food". When
        // several categories contain the text, the one earlier in the list wins.
        categories.find {
            it.name?.lowercase()?.contains(lower) == true || it.nameEN?.lowercase()?.contains(lower) == true
        }?.let { return it.uniqueName to categories }
        // Spaces become underscores, so "Pet Care" gives "Import_Pet_Care". The lookup below then
        // finds a category created by an earlier import.
        val uniqueName = "Import_" + name.replace(" ", "_")
        categories.find { it.uniqueName == uniqueName }?.let { return it.uniqueName to categories }
        return try {
            val category = CategoryEntity().apply {
                this.uniqueName = uniqueName
                this.name = context.getString(R.string.import_category_prefix) + "-" + name
                nameEN = name
                icon = if (income) "ic_category_other_income" else "ic_category_other"
                order = 999
                type = if (income) Record.TYPE_INCOME else Record.TYPE_EXPENSE
                accountId = 0L
                syncStatus = 0
            }
            database.getRecordDao().insertCategories(category)
            created.add(name)
            // The list is reloaded so the next rows find the new category in the exact-match step.
            uniqueName to database.getRecordDao().getCategoryList().orEmpty()
        } catch (e: Exception) {
            // If the insert throws, the row falls back to Other or OtherIncome, and the name is
            // not added to created.
            fallback to categories
        }
    }

    /**
     * Drops the byte order mark that spreadsheet programs put before the header row.
     */
    private class SkipBomReader(private val reader: Reader) : Reader() {
        /**
         * Only the first read is checked, since a byte order mark can only come before the first
         * character.
         */
        private var first = true

        override fun read(buffer: CharArray, offset: Int, length: Int): Int {
            if (!first) return reader.read(buffer, offset, length)
            first = false
            val read = reader.read(buffer, offset, length)
            // The mark is removed by shifting the rest of the chunk one place to the left.
            if (read > 0 && buffer[offset] == '\uFEFF') {
                System.arraycopy(buffer, offset + 1, buffer, offset, read - 1)
                // If the chunk held only the mark, the next chunk is read, so the caller gets
                // characters or -1 rather than an empty read.
                return if (read == 1) reader.read(buffer, offset, length) else read - 1
            }
            return read
        }

        override fun close() = reader.close()
    }
}
