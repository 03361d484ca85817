/*
 * Function1 with two unrelated behaviours picked by mode. Mode 0 turns a BitSet2 into a
 * RequestTask with a fresh id and the two stored callbacks. Any other mode takes the number of
 * available bytes and lists the installed offline components from the worker's package cache. It
 * then sums their sizes, reports an offline_state event to AppMetrica and resumes the stored
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.collections.CollectionsKt;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.analytics.TranslateOfflineAnalyticsWorker;

public final class OfflineStateReporter implements Function1 {

    public final byte mode;
    public final Object first;
    public final Object second;

    public OfflineStateReporter(Object first, Object second, byte mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                {
                    BitSet2 invalid = (BitSet2) arg;
                    long id;
                    // Reading and incrementing under TaskIds.lock keeps ids unique across threads.
                    // The task gets the value before the increment, so nextId 5 yields 5 and
                    // leaves 6.
                    synchronized (TaskIds.lock) {
                        id = TaskIds.nextId++;
                    }
                    // In this mode, first and second must both be Function1 instances.
                    return new RequestTask(id, invalid, (Function1) this.first, (Function1) this.second);
                }
            default:
                {
                    long availableBytes = ((Number) arg).longValue();
                    TranslateOfflineAnalyticsWorker worker = (TranslateOfflineAnalyticsWorker) this.first;
                    OfflinePackageCache cache = worker.offlinePackageCache;
                    OfflineCacheObserver observer = worker.observer;
                    // The worker's cache observer is detached before the cache is read, if one is
                    // set; nothing here attaches it again.
                    if (observer != null) {
                        cache.deleteObserver(observer);
                    }

                    EnumMap packages = cache.getInstalledPackages();
                    ArrayList components = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) packages.entrySet()) {
                        Action type = (Action) entry.getKey();
                        Set resources = (Set) entry.getValue();
                        String typeCode;
                        // The type code comes from the enum ordinal, so reordering the Action
                        // constants changes the reported codes. An ordinal above 5 goes to
                        // unreachable and returns null without reporting or resuming.
                        switch (type.ordinal()) {
                            case 0:
                                typeCode = "trnsl";
                                break;
                            case 1:
                                typeCode = "pdct";
                                break;
                            case 2:
                                typeCode = "dict";
                                break;
                            case 3:
                                typeCode = "dtctr";
                                break;
                            case 4:
                                typeCode = "ocr";
                                break;
                            case 5:
                                typeCode = "fixlist";
                                break;
                            default:
                                ErrorReporter.unreachable();
                                return null;
                        }

                        Iterable iterable = (Iterable) resources;
                        // The list is presized to the set's size, or to 10 when the size is
                        // unknown.
                        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (ComponentResource resource : (Iterable<ComponentResource>) iterable) {
                            String direction = resource.direction;
                            String checksum = resource.checksum;
                            // A missing checksum is reported as "1.0".
                            if (checksum == null) {
                                checksum = "1.0";
                            }

                            mapped.add(new InstalledComponent(typeCode, resource.size, direction, checksum));
                        }

                        components.addAll(mapped);
                    }

                    int count = components.size();
                    long overallSize = 0L;
                    int index = 0;
                    // Sums sizeBytes over all components; for example, sizes 100 and 250 give
                    // overallSize 350.
                    while (index < count) {
                        Object component = components.get(index);
                        index++;
                        overallSize += ((InstalledComponent) component).sizeBytes;
                    }

                    TranslateAnalytics logger = (TranslateAnalytics) worker.unifiedLogger;
                    boolean offlineEnabled = ((AppSettings2) worker.appPreferences).isOfflineMode();
                    InstalledComponent[] installed = (InstalledComponent[]) components.toArray(new InstalledComponent[0]);
                    ArrayMap params = Analytics.newParams(logger, 0);
                    params.put("ucid", logger.ucidProvider.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    // The flag is sent as the string "1" or "0".
                    params.put("isEnabled", offlineEnabled ? "1" : "0");
                    params.put("overallSizeBytes", overallSize);
                    params.put("availableSizeBytes", availableBytes);
                    TranslateAnalytics.putInstalledComponents(params, installed);
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("offline_state", params);
                    CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.second;
                    Unit unit = Unit.INSTANCE;
                    // The waiting coroutine resumes only after the event is sent. second must be a
                    // CancellableContinuationImpl in this mode.
                    continuation.resumeWith(unit);
                    return unit;
                }
        }
    }
}
