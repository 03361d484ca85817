/*
 * The callbacks MediaEventDispatcher delivers, one per load phase. Each carries the window index
 * and period id the dispatcher was made for.
 */
package unnamed;

import java.io.IOException;

/**
 * Receives the load events of a media source for one window and period.
 */
public interface MediaEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodId periodId, MediaLoadData data);

    void onLoadCanceled(int windowIndex, MediaPeriodId periodId, MediaLoadData data);

    /**
     * Completed, stopped, updated and error calls also get the load's LoadInfo; started and
     * canceled get only its MediaLoadData.
     */
    void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data);

    void onLoadStopped(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data);

    void onLoadUpdated(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data);

    void onLoadError(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data, IOException error, boolean wasCanceled);
}
