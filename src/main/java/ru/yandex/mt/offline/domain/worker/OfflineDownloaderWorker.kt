/*
 * Runs one offline language-package download as a WorkManager job. It reads the language pair, the
 * download source and flags from the input data, and wraps the codes and titles into ActionParams.
 * It then hands them to packageDownloader, whose Result becomes the job's result. Before that, it
 * postpones the work while the Wi-Fi-only setting is on and the current transport is not Wi-Fi.
 */
package ru.yandex.mt.offline.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Provider
import unnamed.ActionParams
import unnamed.FlowHolder
import unnamed.HostInfo
import unnamed.LanguageCode
import unnamed.NetworkMonitor
import unnamed.NetworkType
import unnamed.OfflinePackagesAnalyticEvents
import unnamed.OfflineStateController
import unnamed.PackageDownloader

internal class OfflineDownloaderWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val packageDownloader: PackageDownloader,
    @JvmField val packageObservable: Provider<*>,
    private val networkTypeProvider: FlowHolder,
    private val offlinePackagesAnalyticEvents: OfflinePackagesAnalyticEvents,
    private val offlineStateDataSource: HostInfo
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing key yields null here, and that null is passed on inside LanguageCode.
        val sourceCode = inputData.getString("source_code_key")
        val targetCode = inputData.getString("target_code_key")
        val sourceName = inputData.getString("source_title_key")
        val targetName = inputData.getString("target_title_key")
        val downloadingSource = inputData.getString("download_source_key")
        // When a flag is absent from the input, isUpdate and isDownloadSingle default to false and
        // the notification flag defaults to true.
        val isUpdate = inputData.getBoolean("is_update", false)
        val isDownloadSingle = inputData.getBoolean("is_single_package", false)
        val isNotificationRequired = inputData.getBoolean("is_notification_required_key", true)

        val actionParams = ActionParams(LanguageCode(sourceCode, sourceName), LanguageCode(targetCode, targetName))

        // Wi-Fi only downloads are postponed while on another network
        if ((offlineStateDataSource as OfflineStateController).wifiPackageDownloadFlow.value == true
            && (networkTypeProvider as NetworkMonitor).transportTypeFlow.value != NetworkType.WI_FI
        ) {
            // Retry makes WorkManager schedule the job again later, so the network check repeats
            // instead of the download failing. Because of the comparison with true, only a true
            // setting can block.
            return Result.retry()
        }

        // The one-element flow only wraps the call: first() runs download once and returns the
        // Result it emitted.
        return flow<Result> {
            emit(
                packageDownloader.download(
                    actionParams,
                    downloadingSource,
                    isUpdate,
                    isDownloadSingle,
                    isNotificationRequired
                )
            )
        }.first()
    }
}
