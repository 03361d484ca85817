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
 * reports and removes it, 2 requests the package and then submits a removal.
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
        boolean isGlobal;

        switch (this.taskType) {
            case 0:
                ResultKt.throwOnFailure($result);

                // Status 8 selects the ArtPlayer request and any other status selects
                // AnimationState. Both paths enqueue the package before submitting.
                isGlobal = this.packageItem.mode == 8;

                DownloadRegistry downloadRepository = (DownloadRegistry) this.downloadSource.downloadRepository;

                if (isGlobal) {
                    DownloadQueue downloadQueue = downloadRepository.queue;
                    downloadQueue.enqueue(this.packageItem);
                    ArtPlayer artPlayer = new ArtPlayer(this.packageItem);
                    downloadQueue.submit(artPlayer);
                } else {
                    DownloadQueue downloadQueue2 = downloadRepository.queue;
                    downloadQueue2.enqueue(this.packageItem);
                    AnimationState animationState = new AnimationState(this.packageItem);
                    downloadQueue2.submit(animationState);
                }

                // Tracking uses the source "settings" whichever branch ran.
                this.downloadSource.translator.track(this.packageItem, "settings");
                return Unit.INSTANCE;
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

                ((DownloadRegistry) this.downloadSource.downloadRepository).queue.remove(this.packageItem);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);

                isGlobal = true;
                Object result = this.downloadSource.networkMonitor.execute(new PackageRequest(this.packageItem, isGlobal));

                // A p5c result is turned into null before the cast to OfflineChunk.
                if (result instanceof p5c) {
                    result = null;
                }
                OfflineChunk packageResult = (OfflineChunk) result;

                OfflinePackage packageItem = this.packageItem;
                // The removal is submitted whatever the request returned.
                if (packageItem != null) {
                    DownloadRegistry downloadRouter = (DownloadRegistry) this.downloadSource.downloadRepository;
                    downloadRouter.queue.submit(new RemovalRequest(packageItem));
                }
                return Unit.INSTANCE;
        }
    }
}
