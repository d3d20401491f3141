/*
 * Saves an encrypted backup of a BackupModel into the shared Documents/HaoMao/Backups folder
 * through MediaStore, and lists the .hmb files found in external storage. backup2JsonFile
 * serializes the model with Gson, encrypts it, inserts a pending MediaStore row, writes the bytes
 * and then clears the pending flag, reporting to the callback and returning the outcome.
 * listBackupFiles queries the same external Files collection by name suffix and maps each
 * non-empty row to a BackupFileItem with a content URI. The only shared piece is the file-name
 * convention; the date formatter is the sole instance state.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.google.gson.Gson
import unnamed.AesEncryptor
import unnamed.ApiError
import unnamed.AppContextHolder
import unnamed.BackupResult
import unnamed.LoadCallback
import unnamed.TextCharsets
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BackupQ {

    private val backupFileDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    @Synchronized
    private fun formatBackupJsonFileName(): String {
        val calendar = Calendar.getInstance()
        // Produces names of the form BACKUP- plus 14 digits plus .hmb; the .hmb suffix is what
        // listBackupFiles matches on.
        return "BACKUP-" + backupFileDateFormat.format(calendar.time) + ".hmb"
    }


    /**
     * 将数据备份到指定的Json文件
     *
     * @param backupModel 备份模型
     * @param callback    回调
     */
    fun backup2JsonFile(backupModel: BackupModel, callback: LoadCallback<Void?, BackupResult?>): Boolean {
        // 首先创建并写入文件
        // 保存到文档目录
        val resolver: ContentResolver = AppContextHolder.getAppContext().getContentResolver()
        val collection: Uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, formatBackupJsonFileName())
        contentValues.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/json")
        contentValues.put(MediaStore.Files.FileColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS + File.separator + "HaoMao" + File.separator + "Backups")
        // IS_PENDING=1 keeps the new entry hidden from other apps while bytes are written; it is
        // cleared after the write below.
        contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 1)
        val stringModel = Gson().toJson(backupModel)
        // Encryption runs before any MediaStore insert, so a null result reports failure and
        // returns false without creating a row.
        val data: ByteArray = AesEncryptor.encryptAes(stringModel.toByteArray(TextCharsets.UTF8))?.toByteArray(TextCharsets.UTF8)
                ?: return false.also {
                    callback.failure(ApiError(-1, "文件写入错误"))
                }
        try {
            val item = resolver.insert(collection, contentValues)
            val os = if (item != null) resolver.openOutputStream(item) else null
            if (item != null && os != null) {
                os.use { fos ->
                    fos.write(data)
                    fos.flush()
                    // The values are cleared first so the update changes only IS_PENDING and does
                    // not resend name, type or path.
                    contentValues.clear()
                    contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                    resolver.update(item, contentValues, null, null)
                }
            } else {
                // Reached when insert returned no URI or no output stream could be opened.
                callback.failure(ApiError(-1, "文件写入错误"))
                return false
            }
            // Success is reported only after write, flush and the pending-flag update all
            // completed; any exception among them goes to the catch with its message.
            callback.success(null)
        } catch (e: Exception) {
            callback.failure(ApiError(-1, "文件写入错误:" + e.message))
            return false
        }
        return true
    }

    /**
     * 扫描所有 .hmb 备份文件
     */
    fun listBackupFiles(): List<BackupFileItem> {
        val files: MutableList<BackupFileItem> = ArrayList()
        try {
            val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
            )

            // Query selection
            val selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " like ?"
            // LIKE with a leading % matches any display name ending in .hmb, not only names made
            // by formatBackupJsonFileName.
            val selectionArgs = arrayOf("%.hmb")

            val queryUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

            val contentResolver = AppContextHolder.getAppContext().contentResolver

            // Make the query.
            val cursor: Cursor? = contentResolver.query(queryUri,
                    projection,
                    selection,
                    selectionArgs,
                    null
            )

            // A null cursor yields an empty list.
            cursor ?: return files
            cursor.use {
                while (cursor.moveToNext()) {

                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val dateColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    // DATE_MODIFIED is in seconds, so 1700000000 becomes 1700000000000
                    // milliseconds.
                    val date = cursor.getLong(dateColumn) * 1000 // 转成毫秒

                    // _ID is in the projection, so getColumnIndex finds it here.
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));//获取id
                    // Stores column values and the contentUri in a local object
                    // that represents the file.

                    val item = ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), id)

                    // Rows with size 0, such as an entry whose write produced no bytes, are left
                    // out of the result.
                    if (size > 0) {
                        files.add(BackupFileItem(
                                item,
                                size,
                                date,
                                name
                        ))
                    }
                }
            }
        } catch (e: Exception) {
            // 查询失败时返回已找到的文件
        }
        // After an exception the list holds whatever rows were added before it, possibly none.
        return files
    }
}
