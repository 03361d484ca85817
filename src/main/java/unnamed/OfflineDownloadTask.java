package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.collection.ArrayMap;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

/**
 * One coroutine body class for three package actions, chosen by taskType: 0 enqueues a download, 1
 * reports and removes it, 2 requests the package and then submits a removal. The view model's
 * download repository is its package downloader (root binding 21, QueuedPackageDownloader), whose
 * queue is the app's offline download queue. Kind 0 and kind 2's package request wait in
 * OfflineDownloadTaskRest (their classes are in no file); the offline list's delete action launches
 * kind 2 (ThemedScreenContent).
 */
public final class OfflineDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineSettingsViewModel downloadSource;
    public final OfflinePackage packageItem;

    public final byte taskType; // selects which of the three task bodies runs: 0, 1 or 2

    /**
     * This constructor fixes taskType to 0. Its parameter order differs from the other
     * constructor's.
     */
    public OfflineDownloadTask(OfflinePackage packageItem, OfflineSettingsViewModel downloadSource, Continuation $completion) {
        super(2, $completion);
        this.taskType = 0;
        this.packageItem = packageItem;
        this.downloadSource = downloadSource;
    }

    public OfflineDownloadTask(OfflineSettingsViewModel downloadSource, OfflinePackage packageItem, Continuation $completion, byte taskType) {
        super(2, $completion);
        this.taskType = taskType;
        this.downloadSource = downloadSource;
        this.packageItem = packageItem;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Every copy keeps the same taskType, so a recreated task runs the same body as the task
        // it came from.
        switch (this.taskType) {
            case 0:
                return new OfflineDownloadTask(this.packageItem, this.downloadSource, $completion);
            case 1:
                return new OfflineDownloadTask(this.downloadSource, this.packageItem, $completion, (byte) 1);
            default:
                return new OfflineDownloadTask(this.downloadSource, this.packageItem, $completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.taskType) {
            case 0:
                ((OfflineDownloadTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((OfflineDownloadTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((OfflineDownloadTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.taskType) {
            case 0:
                throw new IllegalStateException("OfflineDownloadTask kind 0 waits in OfflineDownloadTaskRest");
            case 1:
                ResultKt.throwOnFailure($result);

                ((OfflineMigrationBannerReporter) this.downloadSource.analytics).getClass();
                TranslateAnalytics metrica = Metrica.analytics;

                String locationPath = this.packageItem.params.getDirection();
                ArrayMap params = Analytics.newParams(metrica, 0);
                params.put("ucid", metrica.ucidProvider.getUcid());
                params.put("sid", TranslateApp.sessionId);
                Analytics.putPairs(params, "dir", locationPath, "is_single_package", "1");
                // The event is reported before the package is removed from the queue.
                AppMetrica.reportEvent("offline_download_delete", params);

                ((QueuedPackageDownloader) this.downloadSource.getPackageDownloader()).queue.remove(this.packageItem);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);

                // The package request that comes first (its result is not used) waits in
                // OfflineDownloadTaskRest.requestPackage.
                OfflinePackage packageItem = this.packageItem;
                // The removal is submitted whatever the request returned.
                if (packageItem != null) {
                    QueuedPackageDownloader downloadRouter = (QueuedPackageDownloader) this.downloadSource.getPackageDownloader();
                    downloadRouter.queue.submit(new RemovalRequest(packageItem));
                }
                return Unit.INSTANCE;
        }
    }
}
