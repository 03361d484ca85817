/*
 * Callbacks for the lifecycle of a load, keyed by an index and a MediaPeriodId; started and
 * canceled get only LoadData, and the others also get LoadInfo.
 */
package unnamed;

import java.io.IOException;

public interface Listener4 {
    /**
     * Also receives the IOException and a boolean flag.
     */
    void onLoadError(int index, MediaPeriodId key, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean flag);

    void onLoadUpdated(int index, MediaPeriodId key, LoadInfo loadInfo, LoadData loadData);

    void onLoadStopped(int index, MediaPeriodId key, LoadInfo loadInfo, LoadData loadData);

    void onLoadStarted(int index, MediaPeriodId key, LoadData loadData);

    void onLoadCompleted(int index, MediaPeriodId key, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int index, MediaPeriodId key, LoadData loadData);
}
