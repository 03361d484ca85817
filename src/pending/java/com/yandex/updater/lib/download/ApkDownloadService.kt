/*
 * Runs an APK download as a started Android service that is driven by intent actions. The
 * companion start method packs the url and app id into an ACTION_START intent. onStartCommand
 * ignores intents once the shared ServiceState is released. It forwards intents with no action to
 * the shared update event bus, and it skips any action equal to the last one handled. Starting
 * posts a notification, enters the foreground and submits a DownloadTask to the download manager's
 * executor. Stopping leaves the foreground, sets the cancelled flag and cancels the stored task.
 */
package com.yandex.updater.lib.download

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import updater.UpdateEventBus
import downloader.DownloadTask
import downloader.ServiceCallback
import downloader.ServiceIntentEvent
import downloader.ServiceState

internal class ApkDownloadService : Service() {
    companion object {

        fun start(context: Context, url: String, appId: String) {
            val intent = Intent(context, ApkDownloadService::class.java)
            intent.action = "ACTION_START"
            intent.putExtra("url", url)
            intent.putExtra("app_id", appId)
            // From API 26, a service started this way must call startForeground soon afterwards;
            // onStartCommand does this for ACTION_START.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        }
    }

    /**
     * Created in onCreate, which the system runs before any onStartCommand, so reading it there is
     * valid.
     */
    lateinit var state: ServiceState

    override fun onCreate() {
        state = ServiceState(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val state = state
        if (!state.released && intent != null) {
            val action = intent.action
            if (action == null) {
                val context = state.service.applicationContext
                // lazily created shared instance, double-checked under the class lock
                val updateEventBus = UpdateEventBus.instance ?: synchronized(UpdateEventBus::class.java) {
                    UpdateEventBus.instance ?: UpdateEventBus(context).also { UpdateEventBus.instance = it }
                }
                updateEventBus.eventBus.post(ServiceIntentEvent(intent))
            } else if (action != state.lastAction) {
                state.lastAction = action
                if (action == "ACTION_START") {
                    val url = intent.getStringExtra("url") ?: throw IllegalStateException("No url")
                    val appId = intent.getStringExtra("app_id") ?: throw IllegalStateException("No appId")
                    val notificationFactory = state.notificationFactory
                    val builder = notificationFactory.builder()
                    builder.h(0, true)
                    val notification = builder.b()
                    val context = notificationFactory.context
                    val manager = NotificationManagerCompat.from(context)
                    // Removes any notification with the other id before showing this one. The id
                    // shown here is the same one passed to startForeground, so both calls refer to
                    // one notification.
                    manager.cancel(1293418)
                    manager.notify(1293417, notification)
                    state.service.startForeground(1293417, notification)
                    val serviceState = state
                    val serviceCallback = ServiceCallback(serviceState)
                    val downloadManager = state.downloadManager
                    // Cleared before submitting, because an earlier ACTION_STOP leaves it set to
                    // true.
                    downloadManager.cancelled = false
                    val executor = downloadManager.executor;
                    val esvc = executor.executorService();
                    // The returned Future is kept on the manager so that a later ACTION_STOP can
                    // cancel it.
                    downloadManager.task = esvc.submit(DownloadTask(downloadManager, url, appId, serviceCallback))
                } else if (action == "ACTION_STOP") {
                    state.stopForeground()
                    val fwdState = state.downloadManager
                    // The flag is set before the task is cancelled with interruption. The
                    // reference is then dropped, and a null task is simply skipped.
                    fwdState.cancelled = true
                    val task = fwdState.task
                    task?.cancel(true)
                    fwdState.task = null
                }
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY
    }
}
