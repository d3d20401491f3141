/*
 * Drives the backup screen: local backups are written, listed, restored, shared and deleted on the
 * disk executor once withStoragePermission lets them run, and WebDAV backups are listed, uploaded,
 * restored and deleted on the network executor through a CloudBackupClient built from the stored
 * account. Both restore paths end in restoreFrom, which accepts an encrypted or a plain JSON
 * backup. Long jobs set isShowLoading to true on the main thread and post false when done, and
 * outcomes are reported as toasts on the main executor. The screen must pass its permission and
 * activity results to onRequestPermissionsResult and onActivityResult for the deferred paths to
 * finish.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity
import com.google.gson.Gson
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import unnamed.AesEncryptor
import unnamed.AppExecutors
import unnamed.AutoBackupUtils
import unnamed.BackupResult
import unnamed.CloudBackupClient
import unnamed.ImportEvent
import unnamed.LoadCallback
import unnamed.OkHttpWebDavClient
import unnamed.SimpleResponseHandler
import unnamed.TextCharsets
import unnamed.ToastUtils
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The backup screen's logic: local backup files through MediaStore (write, restore, share,
 * delete), the automatic backup switch, and backups on the user's WebDAV server. Database and
 * network work runs on the executors; results come back as toasts and LiveData.
 */
class BackupFileViewModel(application: Application) : AndroidViewModel(application) {

    /** Set by BackupFileViewModel_MembersInjector; built on first use when nothing injected it. */
    @JvmField
    var appExecutors: AppExecutors? = null

    /** Set by BackupFileViewModel_MembersInjector; the shared database when nothing injected it. */
    @JvmField
    var mDataBase: JQDatabase? = null

    /**
     * Set on the main thread by init and onAutoBackupClick; mirrors the stored switch state.
     */
    val isAutoBackup = MutableLiveData<Boolean>()
    /**
     * Null while no WebDAV account is stored; the cloud import and manage actions then open the
     * account dialog instead.
     */
    val webDAVEntity = MutableLiveData<WebDAVEntity?>()
    /**
     * True while an export, restore, upload or cloud listing runs.
     */
    val isShowLoading = MutableLiveData<Boolean>()

    /** The action that waits for the storage permission, run once it is granted. */
    private var pendingAction: ((Activity) -> Unit)? = null

    /**
     * Creates AppExecutors once and keeps it in appExecutors, so later calls use the same
     * instance.
     */
    private val executors: AppExecutors
        get() = appExecutors ?: AppExecutors().also { appExecutors = it }

    /**
     * Unlike executors, the fallback is not stored: each access without an injected database asks
     * JQDatabase.getInstance again.
     */
    private val database: JQDatabase
        get() = mDataBase ?: JQDatabase.getInstance()

    /**
     * The switch state is read synchronously on the calling thread; the account read runs on the
     * disk executor and arrives by postValue.
     */
    fun init() {
        isAutoBackup.value = AutoBackupUtils.isAutoBackupOn(getApplication())
        executors.diskIO().execute {
            webDAVEntity.postValue(database.getExchangeRateDao().getAccount())
        }
    }

    // ---- local backup ----

    fun onExportDataClick(activity: Activity) {
        // On Android 9 and earlier without the permission, the export waits in pendingAction until
        // the grant arrives.
        withStoragePermission(activity) { exportLocal() }
    }

    private fun exportLocal() {
        // This uses setValue, so the call must come from the main thread; the finally block posts
        // false from the worker.
        isShowLoading.value = true
        executors.diskIO().execute {
            try {
                // readData runs on the disk executor as well; each callback only shows a toast.
                BackupQ().backup2JsonFile(Backup.readData(), object : LoadCallback<Void?, BackupResult?> {
                    override fun success(result: Void?) {
                        toast(R.string.alert_backup_success)
                    }

                    override fun failure(error: BackupResult?) {
                        toast(R.string.alert_backup_failure)
                    }
                })
            } catch (e: Exception) {
                // An exception while reading or writing shows the same failure toast as the
                // callback's failure.
                toast(R.string.alert_backup_failure)
            } finally {
                isShowLoading.postValue(false)
            }
        }
    }

    /**
     * With backup files present the user picks one (or another file); without any the system file
     * picker opens.
     */
    fun onImportDataClick(activity: Activity) {
        withStoragePermission(activity) { host ->
            loadLocalFiles { files ->
                if (files.isEmpty()) {
                    openFilePicker(host)
                    return@loadLocalFiles
                }
                // One extra row follows the file rows; with 3 files, positions 0 to 2 restore a
                // file and position 3 opens the system picker.
                val titles = files.map { describe(it.name, it.createTime) }.toMutableList()
                titles.add(host.getString(R.string.setting_btn_data_import_tip))
                BackupFileSelectDialog(host, host.getString(R.string.setting_btn_data_import), titles) { _, position ->
                    if (position < files.size) {
                        // The stream is opened inside restoreFrom, on the disk executor.
                        restoreFrom { getApplication<Application>().contentResolver.openInputStream(files[position].uri) }
                    } else {
                        openFilePicker(host)
                    }
                }.show()
            }
        }
    }

    private fun openFilePicker(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is accepted; the picked document comes back through onActivityResult
            // under REQUEST_PICK_BACKUP.
            type = "*/*"
        }
        activity.startActivityForResult(intent, REQUEST_PICK_BACKUP)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Other requests and cancelled picks are ignored, and a result without a uri returns as
        // well.
        if (requestCode != REQUEST_PICK_BACKUP || resultCode != Activity.RESULT_OK) return
        val uri: Uri = data?.data ?: return
        restoreFrom { activity.contentResolver.openInputStream(uri) }
    }

    /**
     * Reads an encrypted backup (or, failing that, plain backup JSON), replaces the database
     * content with it and tells every list to reload.
     */
    private fun restoreFrom(open: () -> InputStream?) {
        isShowLoading.value = true
        executors.diskIO().execute {
            try {
                // use closes the stream; a null stream gives null text, which leads to the failure
                // toast.
                val text = open()?.use { String(it.readBytes(), TextCharsets.UTF8) }
                val model = text?.let { parseBackup(it) }
                if (model == null) {
                    toast(R.string.alert_restore_data_failure)
                } else {
                    // Only a parsed model reaches restore; ImportEvent is posted after it so
                    // listeners reload the restored data.
                    Backup.restore(model)
                    EventBus.getDefault().post(ImportEvent())
                    toast(R.string.alert_restore_data_success)
                }
            } catch (e: Exception) {
                toast(R.string.alert_restore_data_failure)
            } finally {
                isShowLoading.postValue(false)
            }
        }
    }

    fun onAutoBackupClick(isChecked: Boolean) {
        AutoBackupUtils.setAutoBackup(getApplication(), isChecked)
        // setValue notifies observers even for an equal value, so the value is set only when it
        // changes; the stored setting is written in either case.
        if (isAutoBackup.value != isChecked) {
            isAutoBackup.value = isChecked
        }
    }

    /**
     * Lists the backup files; a row can be shared, and the checked ones deleted.
     */
    fun onManageClick(activity: Activity) {
        withStoragePermission(activity) { host ->
            loadLocalFiles { files ->
                if (files.isEmpty()) {
                    ToastUtils.show(R.string.toast_no_backup, 0)
                    return@loadLocalFiles
                }
                // The dialog gets its own mutable copy of the list.
                BackupFileManageDialog(host, files.toMutableList()).setListener(object : BackupFileManageDialog.Listener {
                    override fun onCancelClick(dialog: BackupFileManageDialog) {
                        dialog.dismiss()
                    }

                    override fun onShareSelect(dialog: BackupFileManageDialog, uri: Uri) {
                        share(host, uri)
                    }

                    override fun onDelAll(dialog: BackupFileManageDialog, selectList: List<Uri>) {
                        dialog.dismiss()
                        // Deletion runs on the disk executor; an exception on one uri is caught so
                        // the remaining uris are still tried.
                        executors.diskIO().execute {
                            val resolver = getApplication<Application>().contentResolver
                            selectList.forEach { uri ->
                                try {
                                    resolver.delete(uri, null, null)
                                } catch (e: Exception) {
                                    // A file that can't be deleted stays in the list next time.
                                }
                            }
                        }
                    }
                }).show()
            }
        }
    }

    private fun share(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/octet-stream"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the app picked in the chooser open the content uri without a
            // storage permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.alert_backup)))
    }

    private fun loadLocalFiles(onLoaded: (List<BackupFileItem>) -> Unit) {
        executors.diskIO().execute {
            // Newest first by createTime; the callback runs on the main executor because it shows
            // dialogs or toasts.
            val files = BackupQ().listBackupFiles().sortedByDescending { it.createTime }
            executors.mainThread().execute { onLoaded(files) }
        }
    }

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode != REQUEST_STORAGE) return
        // The action is taken and cleared before the grant is checked, so it runs at most once and
        // a denial drops it.
        val action = pendingAction
        pendingAction = null
        // An empty result counts as a denial; every requested permission must be granted for the
        // action to run.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            action?.invoke(activity)
        } else {
            ToastUtils.show(R.string.permission_storage_desc, 0)
        }
    }

    /**
     * Runs the action at once where MediaStore needs no permission (Android 10 and later) or the
     * storage permission is held; otherwise asks for it and runs the action when it is granted.
     */
    private fun withStoragePermission(activity: Activity, action: (Activity) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            action(activity)
            return
        }
        // Only one action waits at a time: a second request before the result replaces it.
        pendingAction = action
        // The result reaches onRequestPermissionsResult under REQUEST_STORAGE.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_STORAGE
        )
    }

    // ---- WebDAV ----

    /**
     * Shows the account dialog filled with the stored account; a confirmed account replaces the
     * stored one and is shown on the screen.
     */
    fun onCloudSwitchClick(activity: Activity) {
        AddWebDAVDialog(activity).apply {
            setContent(webDAVEntity.value)
            setListener(object : AddWebDAVDialog.Listener {
                override fun onPositiveClick(dialog: DialogInterface, service: String, account: String, psw: String) {
                    dialog.dismiss()
                    // Server address and account are trimmed; the password is kept exactly as
                    // typed.
                    val entity = WebDAVEntity(service.trim(), account.trim(), psw)
                    executors.diskIO().execute {
                        // Copying the stored row's _id makes the insert carry that id rather than
                        // a new one.
                        database.getExchangeRateDao().getAccount()?.let { entity._id = it._id }
                        database.getExchangeRateDao().insertAccount(entity)
                        // The account is read back after the write so the screen shows what was
                        // stored.
                        webDAVEntity.postValue(database.getExchangeRateDao().getAccount())
                    }
                }

                override fun onNegativeClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * Uploads a new encrypted backup file into the backup folder on the WebDAV server, creating
     * the folder first when it is missing.
     */
    fun backup2WebDAV(entity: WebDAVEntity) {
        isShowLoading.value = true
        executors.networkIO().execute {
            try {
                // The data is serialized with Gson and encrypted from its UTF-8 bytes, and the
                // encrypted text is uploaded as UTF-8 bytes; a null from encryptAes ends in the
                // failure toast.
                val json = Gson().toJson(Backup.readData())
                val data = AesEncryptor.encryptAes(json.toByteArray(TextCharsets.UTF8))
                    ?.toByteArray(TextCharsets.UTF8)
                if (data == null) {
                    toast(R.string.alert_backup_failure)
                } else {
                    val client = cloudClient(entity)
                    // The backup folder is made to exist before the upload; any exception from
                    // these calls lands in the failure toast.
                    client.ensureDirectories()
                    (client.client as OkHttpWebDavClient).putResource(
                        client.buildUrl(client.url, client.newBackupFileName()), data, "application/octet-stream"
                    )
                    toast(R.string.alert_backup_success)
                }
            } catch (e: Exception) {
                toast(R.string.alert_backup_failure)
            } finally {
                isShowLoading.postValue(false)
            }
        }
    }

    /**
     * Lists the cloud backups; picking one restores it.
     */
    fun onImportCloudDataClick(activity: Activity) {
        // Without a stored account the account dialog opens and nothing is listed.
        val entity = webDAVEntity.value ?: return onCloudSwitchClick(activity)
        loadCloudFiles(entity) { client, files ->
            val titles = files.map { describe(it.name, it.modified) }
            BackupFileSelectDialog(activity, activity.getString(R.string.setting_btn_data_cloud_import_tip), titles) { _, position ->
                restoreFrom { client.downloadFile(files[position].path) }
            }.show()
        }
    }

    /**
     * Lists the cloud backups; a picked one is deleted from the server after a confirmation.
     */
    fun onCloudManageClick(activity: Activity) {
        val entity = webDAVEntity.value ?: return onCloudSwitchClick(activity)
        loadCloudFiles(entity) { client, files ->
            val titles = files.map { describe(it.name, it.modified) }
            BackupFileSelectDialog(activity, activity.getString(R.string.setting_btn_data_cloud_manage), titles) { _, position ->
                val file = files[position]
                // Nothing is deleted until the alert's OK is pressed; cancel leaves the file on
                // the server.
                AlertDialog.Builder(activity)
                    .setTitle(R.string.setting_btn_data_cloud_manage_tip)
                    .setMessage(file.name)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ -> deleteCloudFile(client, file) }
                    .show()
            }.show()
        }
    }

    private fun deleteCloudFile(client: CloudBackupClient, file: CloudBackupFileItem) {
        executors.networkIO().execute {
            try {
                // An HTTP DELETE on the file's path under the client's url; an exception shows its
                // message as a toast.
                val request = Request.Builder().url(client.buildUrl(client.url, file.path)).delete().build()
                (client.client as OkHttpWebDavClient).execute(request, SimpleResponseHandler(1))
            } catch (e: Exception) {
                ToastUtils.show(e.message)
            }
        }
    }

    private fun loadCloudFiles(
        entity: WebDAVEntity,
        onLoaded: (CloudBackupClient, List<CloudBackupFileItem>) -> Unit
    ) {
        isShowLoading.value = true
        executors.networkIO().execute {
            try {
                val client = cloudClient(entity)
                // A null listing counts as empty; only files with a name ending in BACKUP_SUFFIX
                // are kept, newest first, so a folder holding a.hmb and notes.txt lists only
                // a.hmb.
                val files = (client.listBackups() ?: emptyList())
                    .filter { it.name != null && it.name.endsWith(BACKUP_SUFFIX) }
                    .sortedByDescending { it.modified }
                // Loading is cleared and the result handled on the main executor, where the
                // callback shows dialogs; an empty list only shows the no-backup toast.
                executors.mainThread().execute {
                    isShowLoading.value = false
                    if (files.isEmpty()) {
                        ToastUtils.show(R.string.toast_no_backup, 0)
                    } else {
                        onLoaded(client, files)
                    }
                }
            } catch (e: Exception) {
                // Any exception while building the client or listing ends here with the
                // invalid-service toast.
                isShowLoading.postValue(false)
                executors.mainThread().execute { ToastUtils.show(R.string.invalid_cloud_service, 0) }
            }
        }
    }

    /**
     * Trailing slashes are trimmed from the stored url; the folder is passed separately as
     * CLOUD_FOLDER.
     */
    private fun cloudClient(entity: WebDAVEntity) =
        CloudBackupClient(entity.url.trimEnd('/'), CLOUD_FOLDER, entity.account, entity.psw)

    private fun parseBackup(text: String): BackupModel? {
        // When decryptAes gives null the text is parsed as plain JSON; a Gson failure returns
        // null, which restoreFrom reports as a restore failure.
        val json = AesEncryptor.decryptAes(text)?.let { String(it, TextCharsets.UTF8) } ?: text
        return try {
            Gson().fromJson(json, BackupModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The name (empty when null), two spaces, then the time in year-month-day hour:minute form for
     * the default locale.
     */
    private fun describe(name: String?, time: Long): String =
        (name ?: "") + "  " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    /**
     * Toasts go through the main executor because most callers run on worker threads.
     */
    private fun toast(resId: Int) {
        executors.mainThread().execute { ToastUtils.show(resId, 0) }
    }

    companion object {
        /**
         * Request codes that route activity and permission results back to this model.
         */
        const val REQUEST_PICK_BACKUP = 4001
        const val REQUEST_STORAGE = 4002
        const val BACKUP_SUFFIX = ".hmb"

        /** The folder on the WebDAV server, the same path as the local backups. */
        const val CLOUD_FOLDER = "HaoMao/Backups"
    }
}
