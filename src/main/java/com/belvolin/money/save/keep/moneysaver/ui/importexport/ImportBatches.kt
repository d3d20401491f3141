package com.belvolin.money.save.keep.moneysaver.ui.importexport

import com.belvolin.money.save.keep.moneysaver.db.model.ImportBatchInfo
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase

/**
 * Records imported from a CSV file carry the sync id "<batchId>_<row>", the batch id being
 * "import_" and the import's start time; so the records of one import can be listed and removed
 * together.
 */
object ImportBatches {
    const val PREFIX = "import_"

    fun newBatchId(): String = PREFIX + System.currentTimeMillis()

    fun syncIdFor(batchId: String, row: Int): String = batchId + "_" + row

    /**
     * The batch id of an imported record's sync id, or null for a record that was not imported.
     */
    fun batchIdOf(syncId: String?): String? {
        if (syncId == null || !syncId.startsWith(PREFIX)) return null
        val end = syncId.lastIndexOf('_')
        return if (end > PREFIX.length - 1) syncId.substring(0, end) else null
    }

    /**
     * Every import with its number of records and its earliest record time, newest import first.
     */
    fun loadBatches(database: JQDatabase): List<ImportBatchInfo> {
        val batches = LinkedHashMap<String, ImportBatchInfo>()
        database.getAccountDao().getAllRecords().orEmpty().forEach { record ->
            val batchId = batchIdOf(record.syncId) ?: return@forEach
            val batch = batches.getOrPut(batchId) {
                ImportBatchInfo().apply {
                    this.batchId = batchId
                    firstTime = record.time
                }
            }
            batch.count++
            if (record.time < batch.firstTime) batch.firstTime = record.time
        }
        return batches.values.sortedByDescending { it.batchId }
    }

    /**
     * Deletes every record of the import.
     */
    fun deleteBatch(database: JQDatabase, batchId: String) {
        database.openHelper.writableDatabase.execSQL(
            "DELETE FROM `record` WHERE `record_sync_id` LIKE ? ESCAPE '\\'",
            arrayOf<Any>(batchId.replace("_", "\\_") + "\\_%")
        )
    }
}
