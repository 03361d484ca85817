package unnamed;

/**
 * Listens to the loads of a media source. Each call carries the window index, the media period,
 * the load's data and its event info.
 */
public interface DispatchTarget {
    void onLoadStarted(int windowIndex, MediaPeriodId2 mediaPeriodId, IdGenerator loadData, LoadEventInfo eventInfo);

    void onLoadCompleted(int windowIndex, MediaPeriodId2 mediaPeriodId, IdGenerator loadData, LoadEventInfo eventInfo);

    void onLoadCanceled(int windowIndex, MediaPeriodId2 mediaPeriodId, IdGenerator loadData, LoadEventInfo eventInfo);
}
