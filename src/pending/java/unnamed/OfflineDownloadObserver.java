/*
 * Observer that drives the download of one offline language package and reports the outcome
 * through a FlowSource. The first package list it sees picks the package whose direction matches
 * the target language, stores it in the shared ObjectRef and puts a copy on the worker's download
 * queue. Later failure or finish events for that package send a retry or success result and close
 * the flow. When no package matches, a failure result is sent. Start and finish are reported to
 * analytics with the direction, download type and single-package flag.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.mt.offline.domain.worker.OfflineDownloaderWorker;
import ru.yandex.translate.core.TranslateApp;

public final class OfflineDownloadObserver implements Observer {
    /**
     * Holds the selected package. It stays null until a package list finds a match, and later
     * failure and finish events are matched against it.
     */
    public final ObjectRef state;
    public final FlowSource navigator;
    public final OfflineDownloaderWorker worker;
    public final String downloadType;
    public final boolean highPriority;
    public final boolean singlePackage;
    public final boolean wifiOnly;
    /**
     * Only its direction is used, to pick the matching package from the list.
     */
    public final ActionParams targetLanguage;

    public OfflineDownloadObserver(
            ObjectRef ref,
            FlowSource flowSource,
            OfflineDownloaderWorker offlineDownloaderWorker,
            String str,
            boolean highPriority,
            boolean singlePackage,
            boolean wifiOnly,
            ActionParams actionParams
    ) {
        this.state = ref;
        this.navigator = flowSource;
        this.worker = offlineDownloaderWorker;
        this.downloadType = str;
        this.highPriority = highPriority;
        this.singlePackage = singlePackage;
        this.wifiOnly = wifiOnly;
        this.targetLanguage = actionParams;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        OfflineDownloaderWorker offlineDownloaderWorker = this.worker;
        OfflinePackagesAnalyticEvents
                analyticEvents =
                offlineDownloaderWorker.offlinePackagesAnalyticEvents;
        // Objects that are not DownloadEvents are ignored, as are DownloadEvents of any type other
        // than the three handled below.
        if (obj instanceof DownloadEvent) {
            DownloadEvent event = (DownloadEvent) obj;
            boolean isPackageList =
                    event instanceof EntryList2;
            ObjectRef ref =
                    this.state;
            FlowSource flowSource =
                    this.navigator;
            String str =
                    this.downloadType;
            boolean single =
                    this.singlePackage;
            if (isPackageList) {
                // A package list acts only while no package is stored, so once a match is stored,
                // later lists do not enqueue another download.
                if (ref.element == null) {
                    OfflinePackage found = null;
                    ArrayList packages = ((EntryList2) obj).packages;
                    int size = packages.size();
                    // Linear scan that takes the first package whose direction equals the
                    // target's; later matches are not considered.
                    for (int i = 0; i < size; i++) {
                        Object next =
                                packages.get(i);
                        if (((OfflinePackage) next).params.getDirection().equals(
                                this.targetLanguage.getDirection()
                        )) {
                            found = (OfflinePackage) next;
                            break;
                        }
                    }
                    // With no match, the flow gets a FailureResult and is closed, and ref stays
                    // null.
                    if (found == null) {
                        ((WrappedCall) flowSource).send(new FailureResult());
                        ((WrappedCall) flowSource).close(null);
                        return;
                    }
                    // Stored before enqueuing; failure and finish events are later compared with
                    // this package through Intrinsics.areEqual.
                    ref.element = found;
                    // The start event is reported only when offlineDownloaderWorker.b.c equals 0;
                    // the download is queued either way.
                    if (offlineDownloaderWorker.b.c == 0) {
                        ((OfflineMigrationBannerReporter) analyticEvents).getClass();
                        TranslateAnalytics translateAnalytics =
                                Metrica.analytics;
                        String direction = found.params.direction();
                        ArrayMap arrayMap = Analytics.newParams(
                                translateAnalytics,
                                0
                        );
                        arrayMap.put(
                                "ucid",
                                translateAnalytics.ucidProvider.getUcid()
                        );
                        arrayMap.put(
                                "sid",
                                TranslateApp.sessionId
                        );
                        arrayMap.put(
                                "dir",
                                direction
                        );
                        arrayMap.put(
                                "type",
                                str
                        );
                        // is_single_package is sent as "1" or "0" along with the
                        // offline_download_start event name.
                        Analytics.putAndReport(
                                arrayMap,
                                "is_single_package",
                                single ? "1" : "0",
                                "offline_download_start",
                                arrayMap
                        );
                    }
                    ActionParams languageOnDemand =
                            found.params;
                    List list =
                            found.resources;
                    long j =
                            found.downloadSize;
                    long j2 =
                            found.unpackedSize;
                    boolean wifi =
                            this.wifiOnly;
                    // The queued package copies params, resources and both sizes from the found
                    // package and takes its wifi flag from this observer.
                    OfflinePackage newPackage =
                            new OfflinePackage(
                                    languageOnDemand,
                                    list,
                                    j,
                                    j2,
                                    wifi
                            );
                    // The mode is set from highPriority before the package is added, so the queue
                    // sees it on the first drain.
                    if (this.highPriority) {
                        newPackage.mode = 8;
                    } else {
                        newPackage.mode = 2;
                    }
                    DownloadQueue queue = ((PackageDownloaderImpl) offlineDownloaderWorker.packageDownloader).queue;
                    queue.pending.add(newPackage);
                    queue.drain();
                }
            } else if (event instanceof PackageFailedEvent) {
                // Failures for other packages are ignored; a match sends RetryAction and closes
                // the flow.
                if (Intrinsics.areEqual(
                        ((PackageFailedEvent) event).offlinePackage,
                        ref.element
                )) {
                    ((WrappedCall) flowSource).send(new RetryAction());
                    ((WrappedCall) flowSource).close(null);
                }
            } else if (event instanceof PackageFinishedEvent) {
                OfflinePackage finished = ((PackageFinishedEvent) event).offlinePackage;
                // The finish event repeats the start event's parameters but is sent straight
                // through AppMetrica, after initializeOnce.
                if (Intrinsics.areEqual(finished, ref.element)) {
                    ((OfflineMigrationBannerReporter) analyticEvents).getClass();
                    TranslateAnalytics translateAnalytics2 =
                            Metrica.analytics;
                    String direction2 =
                            finished.params.direction();
                    ArrayMap arrayMap2 = Analytics.newParams(
                            translateAnalytics2,
                            0
                    );
                    arrayMap2.put(
                            "ucid",
                            translateAnalytics2.ucidProvider.getUcid()
                    );
                    arrayMap2.put(
                            "sid",
                            TranslateApp.sessionId
                    );
                    arrayMap2.put(
                            "dir",
                            direction2
                    );
                    arrayMap2.put(
                            "type",
                            str
                    );
                    arrayMap2.put(
                            "is_single_package",
                            single ? "1" : "0"
                    );
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent(
                            "offline_download_finish",
                            arrayMap2
                    );
                    // Success is sent only for the stored package and then the flow is closed, so
                    // one observer reports one outcome.
                    SuccessResult chunkingInputStream =
                            SuccessResult2.create();
                    ((WrappedCall) flowSource).send(
                            chunkingInputStream
                    );
                    ((WrappedCall) flowSource).close(null);
                }
            }
        }
    }
}
