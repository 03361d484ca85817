/*
 * Tracks progress for downloading one offline package. The constructor records each resource that
 * already counts as done in completedItems, keyed by target language, and sums their revision and
 * size values. sendUpdate cancels the service's pending work and then posts a progress event and a
 * package-changed event to the service's event bus.
 */
package unnamed;

import java.util.List;
import androidx.collection.ArrayMap;

import ru.yandex.translate.core.offline.OfflinePackageService;

public final class OfflineDownloadState {
    public final OfflinePackageService service;
    public final OfflinePackage packageInfo;
    public final ArrayMap pendingItems = new ArrayMap(0);
    public final ArrayMap completedItems = new ArrayMap(0);
    /**
     * Fixed at construction: the number of distinct target languages seen as complete then.
     */
    public final long entryCount;
    public long totalBytes;
    public long totalSizeBytes;
    public long downloadedSize;
    public long lastUpdate;
    public long lastTimestamp;
    public long downloadSpeed;

    public OfflineDownloadState(OfflinePackage languagePackage, OfflinePackageService offlinePackageService) {
        this.service = offlinePackageService;
        this.packageInfo = languagePackage;
        for (ComponentResource component : (List<ComponentResource>) languagePackage.resources) {
            boolean stateFlag = component.state == 7;
            boolean isLoaded = component.loaded;
            // A resource with state 7 that is not loaded is skipped; every other resource counts
            // as complete. With three resources of which one has state 7 and is unloaded, two are
            // recorded.
            if (stateFlag && !isLoaded) continue;
            // A repeated target language replaces the map entry, yet both resources still add to
            // the totals, so entryCount can be smaller than the number of resources summed.
            this.completedItems.put(component.targetLanguage, component);
            this.totalBytes += component.revision;
            this.totalSizeBytes += component.size;
        }
        this.entryCount = this.completedItems.size();
    }

    public final void sendUpdate(int i) {
        // All service work is cancelled before any event is posted.
        this.service.cancelAll();
        OfflineStorage publisher = this.service.eventBus;
        // With no event bus nothing is posted; otherwise it is reset, then receives progress with
        // code i, then the package-changed event, in that order.
        if (publisher != null) {
            publisher.reset();
            publisher.post(new DownloadProgressEvent(this.packageInfo, i));
            publisher.post(new PackageChangedEvent(this.packageInfo));
        }
    }
}
