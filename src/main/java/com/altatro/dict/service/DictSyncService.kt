/*
 * Runs a foreground service that moves a queue of dictionary items to or from the cloud one at a
 * time and reports progress to a bound listener and to notification 24. Clients bind through
 * LocalBinder, call setListener, then startDownload or startUpload2. Each of these refills
 * pendingQueue and starts its head item. Each success moves the head to finishedQueue. When the
 * next item has a different hash, the finished run is closed: uploads are confirmed with
 * DictCloudApi, and downloads are renamed from temp to local paths. After the last download,
 * syncMode picks how the native dictionary library is reloaded. Failures retry the head item after
 * five seconds, until a sixth failure in the batch cancels everything.
 */
package com.altatro.dict.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.SpannableStringBuilder
import com.altatro.R
import com.altatro.dict.DictCloudApi
import com.altatro.dict.DictSyncServiceData
import com.altatro.dict.LocalStorage
import com.altatro.dict.activity.pref.WelreLorActivity
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil
import com.vivo.push.NoPorGuard
import app.env.EuApplication
import app.util.AppExecutor
import app.util.DateUtils
import app.speech3.AppUtils
import app.speech3.FileDownloader
import app.speech3.NotificationHelper
import app.speech3.UriHelper
import app.callback.EncodedStrings
import app.callback.StringDecoder
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import java.io.File
import java.net.URI

class DictSyncService : Service() {

    /**
     * Mutable progress object shared with the listener. total is set from the queue size, and
     * completed counts items started, not items finished. For example, with three queued items,
     * starting the first gives completed 1 of total 3.
     */
    @NoPorGuard
    class UploadProgress(
        var total: Int = 0,
        var completed: Int = 0,
        var currentItem: DictSyncServiceData? = null,
    ) {
        /**
         * Clamps the current item's progress to 0..100, so a reported 104.2 becomes 100. With no
         * current item the result is 0.
         */
        fun getCurrentProgress(): Float {
            return currentItem?.let { item ->
                item.progress.coerceIn(0f, 100f)
            } ?: 0f
        }

        /**
         * Truncates toward zero, so 99.9 becomes 99.
         */
        fun getCurrentPercent(): Int = getCurrentProgress().toInt()
    }

    /**
     * onUploadProgress fires for downloads too. onSyncResult fires only after the last download,
     * onFinished only after the last upload is confirmed, and onCancelled fires from stopUploads
     * or cancelDownloads.
     */
    interface SyncListener {
        fun onUploadProgress(progress: UploadProgress)
        fun onSyncResult(success: Boolean, message: String)
        fun onFinished()
        fun onCancelled()
    }

    /**
     * Hands out the service instance itself, so bound clients call its public methods directly.
     */
    inner class LocalBinder : Binder() {
        val service: DictSyncService
            get() = this@DictSyncService
    }

    private val tag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * Index 0 is the item in flight, and it is removed only on success. A run of adjacent items
     * with equal getHash() is treated as one group, so callers must keep such items together.
     */
    private val pendingQueue = ArrayList<DictSyncServiceData>()
    /**
     * Holds downloaded items of the current group until commitDownloadedFiles moves them. For
     * uploads, items pile up here until the next resetQueue.
     */
    private val finishedQueue = ArrayList<DictSyncServiceData>()

    private var progressState: UploadProgress = UploadProgress()
    /**
     * Counts failures across the whole batch and is reset only when a batch starts. Successes do
     * not lower it.
     */
    private var retryCount = 0
    /**
     * Ensures the GlobalRequestObserver is created only once per service instance.
     */
    private var observerRegistered = false
    /**
     * Stored by startDownload and read only after the last download completes.
     */
    private var downloadConfig = ""
    private var syncMode = 0
    private var configXml = ""

    /**
     * Lazy so that getSystemService is not called from a field initializer, before the service
     * context is attached.
     */
    private val notificationManagerLazy: Lazy<NotificationManager> = lazy {
        getSystemService(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )) as NotificationManager
    }

    private val downloaderLazy: Lazy<FileDownloader> = lazy {
        FileDownloader(this)
    }

    /**
     * Routes downloader events into the shared handlers with isUpload false. Null results and
     * errors become empty strings.
     */
    private val downloadCallback = object : FileDownloader.DownloadListener2 {
        override fun onSuccess(result: String?) {
            handleItemSuccess(false, result ?: "")
        }

        override fun onFailure(error: String?) {
            handleFailure(false, error ?: "")
        }

        override fun onProgress(percent: Float) {
            handleProgress(false, percent)
        }
    }

    private var listener: SyncListener? = null
    private val binder = LocalBinder()

    /**
     * Snapshots and clears the group first, then starts the next item before moving files, so the
     * next download overlaps the renames without mixing groups. Each existing temp file replaces
     * its local file, with parent directories created as needed. Items whose temp file is missing
     * are skipped.
     */
    private fun commitDownloadedFiles() {
        val snapshot = finishedQueue.toList()
        finishedQueue.clear()
        startNextItem(false)
        snapshot.forEach { item ->
            val src = File(item.getTempUrl())
            if (src.exists()) {
                val dest = File(item.getLocalUrl())
                if (dest.exists()) {
                    dest.delete()
                }
                dest.parentFile?.let { parent ->
                    if (!parent.exists()) parent.mkdirs()
                }
                src.renameTo(dest)
            }
        }
    }

    /**
     * Example: pending [A1(h1), A2(h1), B1(h2)]. When A1 succeeds, A2 shares h1, so A2 starts.
     * When A2 succeeds, B1 differs: an upload calls requestSyncCheck(h1), which starts B1 in its
     * callback, and a download calls commitDownloadedFiles, which starts B1 at once.
     */
    private fun handleItemSuccess(isUpload: Boolean, url: String? = "") {
        appendLog(isUpload, url, 1)
        // A late callback after cancellation or a completed queue finds the queue empty and stops
        // here.
        if (pendingQueue.isEmpty()) return
        val head = pendingQueue[0]
        pendingQueue.removeAt(0)
        finishedQueue.add(head)
        if (pendingQueue.isEmpty() || head.getHash() != pendingQueue[0].getHash()) {
            if (isUpload) {
                requestSyncCheck(head.getHash())
            } else {
                commitDownloadedFiles()
            }
        } else {
            startNextItem(isUpload)
        }

        // Runs only for downloads, once the last item is popped. The notification switches to its
        // finished form after a one-second delay.
        if (!isUpload && pendingQueue.isEmpty()) {
            batchActive = false
            val svc = this@DictSyncService
            AppExecutor.mainHandler.postDelayed({
                svc.updateNotification(true)
            }, 1000)
            // MODE_REINIT reloads the library and reports success. MODE_PARSE passes the stored
            // config to the native step two and relays its pair, whose casts expect a Boolean and
            // a String. MODE_NONE imports configXml and reloads only if the import succeeded. Any
            // other mode value, such as MODE_UPLOAD, matches no branch and reports nothing.
            when (syncMode) {
                MODE_REINIT -> {
                    JniApi.reInitDicLib()
                    listener?.onSyncResult(true, "")
                }

                MODE_PARSE -> {
                    val pair = JniApi.parseDownloadUserDictConfigStep2(
                        JniApi.ptr_DicLib(), downloadConfig
                    )
                    listener?.onSyncResult(
                        pair.first as Boolean,
                        pair.second as String,
                    )
                }

                MODE_NONE -> {
                    val ok = JniApi.importConfigXML(JniApi.ptr_DicLib(), configXml)
                    if (ok) {
                        JniApi.reInitDicLib()
                    }
                    listener?.onSyncResult(
                        ok,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                }
            }
        }
    }

    /**
     * Downloads are cancelled first so the downloader stops. The retry counter is bumped even when
     * the queue is empty. On the sixth failure, for example, retryCount becomes 6, which exceeds
     * 5, so the batch is cancelled. Otherwise, after five seconds, the same head item is
     * restarted, because a failure never removes it.
     */
    private fun handleFailure(isUpload: Boolean, error: String?) {
        if (!isUpload) {
            getDownloader().cancel()
        }
        if (checkRetryLimit(isUpload) || pendingQueue.isEmpty()) {
            return
        }
        appendLog(isUpload, error, 2)
        val svc = this@DictSyncService
        AppExecutor.mainHandler.postDelayed({
            svc.showErrorAndAdvance(error, svc, isUpload)
        }, 5000)
    }

    /**
     * Writes the percent into the current item, so getCurrentProgress sees it. Only downloads
     * update notification 24 here, while uploads use the notification config given to the upload
     * request.
     */
    private fun handleProgress(isUpload: Boolean, percent: Float) {
        appendLog(isUpload, percent.toString(), 0)
        progressState.currentItem?.setProgress(percent)
        if (!isUpload) {
            updateNotification(false, progressState.getCurrentPercent())
        }
        listener?.onUploadProgress(progressState)
    }

    private fun getDownloader(): FileDownloader = downloaderLazy.value

    /**
     * The item's hash is formatted into UPLOAD_URL_FORMAT. The file sent is read from
     * getRemoteUrl(), but its part name is the URL-encoded file name of getLocalUrl(). The headers
     * carry the URL's host, the cloud token under two names and the time-zone offset.
     */
    private fun createUploadRequest(item: DictSyncServiceData): MultipartUploadRequest {
        val url = String.format(
            EncodedStrings.UPLOAD_URL_FORMAT,
            item.getHash(),
        )
        val request = MultipartUploadRequest(this, url)
            .addFileToUpload(item.getRemoteUrl(), AppUtils.urlEncode(File(item.getLocalUrl()).getName()))
            .setMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .addHeader(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            .addHeader(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UriHelper.hostOf(URI(url))
            )
            .addHeader(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                DictCloudApi.getInstance().getToken()
            )
            .addHeader(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                DictCloudApi.getInstance().getToken()
            )
            .addHeader(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                DateUtils.getTimeZoneOffsetHours()
            )
            .setNotificationConfig { context, uploadId ->
                UploadNotificationConfig(
                    NotificationHelper.getDefaultChannelId(),
                    false,
                    buildStatusConfig(),
                    buildStatusConfig(),
                    buildStatusConfig(),
                    buildStatusConfig(),
                )
            }
        return request
    }

    /**
     * Counts are read when the config is built, so the title shows completed/total at that moment.
     * The same config serves all four upload states.
     */
    private fun buildStatusConfig(): UploadNotificationStatusConfig {
        return UploadNotificationStatusConfig(
            title = getString(R.string.o0O00Ooo)
                + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                + String.format(
                    getString(R.string.oOOooOOo),
                    progressState.completed,
                    progressState.total
                ),
            message = getString(R.string.oOOooOOO),
            iconResourceID = R.drawable.o0OoO0Oo,
            clickIntent = buildContentIntent(),
            clearOnAction = false,
            autoClear = true,
        )
    }

    /**
     * FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_UPDATE_CURRENT
     * refreshes any existing intent with request code 0.
     */
    private fun buildContentIntent(): PendingIntent {
        val intent = Intent(this, WelreLorActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        return PendingIntent.getActivity(
            EuApplication.instance,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Phase codes used by callers: 0 for progress, 1 for success, 2 for failure and 3 for start.
     */
    private fun appendLog(isUpload: Boolean, url: String?, phase: Int) {
        val sb = SpannableStringBuilder()
        sb.append(
            if (isUpload) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        )
        when (phase) {
            1 -> sb.append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url
            )

            2 -> sb.append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url
            )

            3 -> sb.append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url
            )

            0 -> sb.append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url
            )
        }
        sb.toString()
    }

    /**
     * Posts under id 24, the foreground notification's id, so it replaces that notification. true
     * is passed on completion or cancellation and gives a plain text notification. false shows a
     * progress bar at percent.
     */
    private fun updateNotification(isDownload: Boolean, percent: Int = 0) {
        val notification: Notification = if (isDownload) {
            NotificationHelper.buildNotificationWithText(
                this,
                24,
                "",
                ""
            )
        } else {
            NotificationHelper.buildTypedNotification(
                this,
                24,
                getString(R.string.o0O00Ooo)
                    + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    + String.format(
                        getString(R.string.oOOoo0Oo),
                        progressState.completed,
                        progressState.total
                    ),
                getString(R.string.oOOooOOO),
                true,
                percent,
            )
        }
        getNotificationManager().notify(24, notification)
    }

    private fun getNotificationManager(): NotificationManager = notificationManagerLazy.value

    /**
     * The observer is bound to the application context, so it sees every upload in the process.
     * Progress is uploadedBytes * 100 / totalBytes, so 512 of 2048 bytes gives 25. onSuccess
     * credits the current head item and does not read uploadInfo.
     */
    private fun registerUploadObserver() {
        if (!observerRegistered) {
            observerRegistered = true
            val app = EuApplication.instance
            GlobalRequestObserver(app, object : RequestObserverDelegate {
                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    val percent = uploadInfo.uploadedBytes * 100f / uploadInfo.totalBytes
                    handleProgress(true, percent)
                }

                override fun onError(context: Context, uploadInfo: UploadInfo, throwable: Throwable) {
                    handleFailure(true, throwable.message ?: "")
                }

                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {}

                override fun onCompletedWhileNotObserving() {}

                override fun onSuccess(
                    context: Context,
                    uploadInfo: UploadInfo,
                    serverResponse: ServerResponse,
                ) {
                    if (pendingQueue.isNotEmpty()) {
                        val item = pendingQueue[0]
                        handleItemSuccess(
                            true,
                            item.getRemoteUrl()
                        )
                    }
                }
            })
        }
    }

    /**
     * Increments before comparing, so the first five failures return false and each later one
     * stops the batch and returns true.
     */
    private fun checkRetryLimit(isUpload: Boolean): Boolean {
        retryCount++
        if (retryCount > 5) {
            if (isUpload) {
                stopUploads()
            } else {
                cancelDownloads()
            }
            return true
        }
        return false
    }

    /**
     * The decrement cancels the increment that startNextItem applies, so a retry keeps the count
     * where it was. For example, 2 goes to 1, then back to 2.
     */
    private fun showErrorAndAdvance(errorMessage: String?, ctx: DictSyncService, isUpload: Boolean) {
        EuUtil.showToast(JniApi.getAppContext(), errorMessage ?: "")
        progressState.completed--
        ctx.startNextItem(isUpload)
    }

    /**
     * Starts the head item without removing it, since removal happens only in handleItemSuccess.
     * Downloads are written to the temp path first.
     */
    private fun startNextItem(isUpload: Boolean) {
        if (pendingQueue.isEmpty()) return
        val item = pendingQueue[0]
        progressState.currentItem = item
        progressState.completed++
        listener?.onUploadProgress(progressState)

        if (isUpload) {
            createUploadRequest(item).startUpload()
        } else {
            getDownloader().download(
                item.getRemoteUrl(),
                item.getTempUrl(),
                downloadCallback,
            )
        }
        appendLog(isUpload, item.getRemoteUrl(), 3)
    }

    /**
     * Replaces progressState with a fresh object, so a caller holding the old reference stops
     * seeing updates.
     */
    private fun resetQueue(items: ArrayList<DictSyncServiceData>) {
        progressState = UploadProgress()
        pendingQueue.clear()
        finishedQueue.clear()
        pendingQueue.addAll(items)
        progressState.total = pendingQueue.size
        listener?.onUploadProgress(progressState)
    }

    /**
     * A failed confirmation only shows a toast, and the batch continues either way. An empty queue
     * ends the batch; otherwise the next group's first upload starts.
     */
    private fun requestSyncCheck(hash: String) {
        DictCloudApi.getInstance().confirmUpload(hash) { isSuccess, message ->
            if (!isSuccess) {
                EuUtil.showToast(
                    this@DictSyncService,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            if (pendingQueue.isEmpty()) {
                listener?.onFinished()
                progressState = UploadProgress()
            } else {
                startNextItem(true)
            }
        }
    }

    /**
     * The service must enter the foreground promptly. On Q and later it declares the data-sync
     * type. If that fails, the service stops and running is cleared.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            running = true
            val notification = NotificationHelper.buildNotification(
                this,
                24
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    24,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                )
            } else {
                startForeground(24, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            stopSelf()
            running = false
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * An empty list is ignored and leaves the previous state. The config and mode are stored
     * before the first item starts because they are read only at the end.
     */
    fun startDownload(items: ArrayList<DictSyncServiceData>, configData: String, mode: Int, xml: String) {
        if (items.isEmpty()) return
        downloadConfig = configData
        syncMode = mode
        configXml = xml
        batchActive = true
        resetQueue(items)
        retryCount = 0
        startNextItem(false)
    }

    /**
     * The observer is registered before the first upload so that its events are caught.
     */
    fun startUpload2(items: ArrayList<DictSyncServiceData>) {
        if (items.isEmpty()) return
        registerUploadObserver()
        resetQueue(items)
        retryCount = 0
        startNextItem(true)
    }

    /**
     * Removes the notification and stops the service. Queues and running transfers are left
     * untouched.
     */
    fun stopSync() {
        getNotificationManager().cancel(24)
        stopForeground(true)
        stopSelf()
        running = false
    }

    /**
     * Returns the live object, which resetQueue and cancellation replace.
     */
    fun getProgressState(): UploadProgress = progressState

    fun setListener(listener: SyncListener?) {
        this.listener = listener
    }

    /**
     * Clearing the queue makes late callbacks hit the empty-queue guards. stopAllUploads stops
     * every upload in the library. batchActive is left unchanged.
     */
    fun stopUploads() {
        pendingQueue.clear()
        progressState = UploadProgress()
        UploadService.stopAllUploads()
        listener?.onCancelled()
    }

    fun cancelDownloads() {
        batchActive = false
        getDownloader().cancel()
        pendingQueue.clear()
        progressState = UploadProgress()
        updateNotification(true)
        listener?.onCancelled()
    }

    companion object {

        /**
         * Values overlap: MODE_DOWNLOAD equals MODE_PARSE, MODE_IMPORT equals MODE_NONE and
         * MODE_RESET equals MODE_REINIT. Only MODE_PARSE, MODE_NONE and MODE_REINIT are tested in
         * this class.
         */
        const val MODE_PARSE = 0
        const val MODE_NONE = 1
        const val MODE_REINIT = 2
        const val MODE_DOWNLOAD = 0
        const val MODE_IMPORT = 1
        const val MODE_UPLOAD = 3
        const val MODE_RESET = 2

        /**
         * Appends a fixed suffix to the LocalStorage temp path.
         */
        fun getTempDirPath(): String {
            return LocalStorage.getTempPath() +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
        }

        /**
         * Uses the same activity and flags as buildContentIntent, without the PendingIntent
         * wrapper.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, WelreLorActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }

        /**
         * Shared by every instance. startDownload sets it, and the last download or
         * cancelDownloads clears it. Uploads never touch it.
         */
        private var batchActive = false

        fun isBatchActive(): Boolean = batchActive

        /**
         * Reads the upload library's task list, so it covers uploads only.
         */
        fun hasTasks(): Boolean {
            return UploadService.taskList.isNotEmpty()
        }

        /**
         * Set by onCreate and cleared by stopSync or a failed foreground start. setRunning lets
         * outside code override it.
         */
        private var running = false

        fun isRunning(): Boolean = running

        fun setRunning(value: Boolean) {
            running = value
        }
    }
}
