/*
 * A WorkManager job that reads the installed app's version code and name and asks the updater
 * whether a newer version exists. If one does, it records that in the repository and starts the
 * update. The listener is attached before the check and removed after the start, so it is
 * registered only while those calls run. The job returns success whatever status the check gives.
 */
package ru.yandex.mt.feature.updater.background

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import updater.AppUpdater
import updater.AppVersionInfo
import updater.UpdateListener
import repository.UpdaterRepository
import status.UpdateStatus

class CheckAppUpdateAvailableWorker(
    appContext: Context,
    params: WorkerParameters,
    private val updater: AppUpdater,
    private val updaterRepository: UpdaterRepository
) : CoroutineWorker(appContext, params) {
    private val listener = UpdateCallback()

    override suspend fun doWork(): Result {
        val packageName = applicationContext.packageName
        // On API 28 and above, the version code comes through t2.a_2.b; the older branch uses the
        // int field. Both results are narrowed to Int.
        val currentVersionCode =
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName,
                0
            ).let { packageInfo ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    t2.a_2.b(packageInfo)
                } else {
                    packageInfo.versionCode.toLong()
                }.toInt()
            }
        val currentVersionName =
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName,
                0
            ).versionName
        val appVersionInfo = AppVersionInfo(
            packageName = packageName,
            versionCode = currentVersionCode,
            versionName = currentVersionName
        )

        updater.addListener(listener)

        // Only UPDATE_AVAILABLE leads to marking and starting; any other status goes straight to
        // removing the listener.
        if (updater.checkUpdate(appVersionInfo).status == UpdateStatus.UPDATE_AVAILABLE) {
            updaterRepository.markUpdateAvailable()
            updater.startUpdate(appVersionInfo)
        }

        updater.removeListener(listener)

        return Result.success()
    }

    /**
     * None of these callbacks changes state, so the result of doWork does not depend on them.
     */
    private class UpdateCallback : UpdateListener {
        override fun onStart() {

        }

        override fun onFinish() {

        }

        override fun onSuccess() {

        }

        override fun onCancel() {

        }

        override fun onFailure(message: String?) {
            // the text is built and then dropped
            "Failure: " + message
        }

        override fun onLoadingProgressChanged(progress: Int) {
            // the text is built and then dropped
            "LoadingProgressChanged: " + progress
        }
    }
}
