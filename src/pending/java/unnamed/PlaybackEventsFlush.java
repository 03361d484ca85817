/*
 * Builds a per-flush record for a count sink. For each key the selection state flags, it copies
 * the collector's stored event snapshot into a new sparse array. It pairs that array with the
 * selection state in a ServiceHelper and passes both, with the player, to the sink.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * DispatchAdapter's kind 3 (an R8 merge): the analytics collector's per-iteration
 * event flush, built only by AnalyticsCollector. first is the collector, second the player.
 */
public final class PlaybackEventsFlush {
    public final Object first;
    public final Object second;

    public PlaybackEventsFlush(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * obj must be a CountTarget that is also a CountSink, or the casts throw ClassCastException.
     */
    public final void sendEvent(Object obj, SelectionState selectionState) {
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) this.first;
        ExoPlayerCompat exoPlayerCompat = (ExoPlayerCompat) this.second;
        CountTarget countTarget = (CountTarget) obj;
        SparseArray<MediaPlaybackSnapshot> sparseArray = analyticsCollector.eventTimes;
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.primary = selectionState;
        SparseBooleanArray sparseBooleanArray = selectionState.flags;
        // Capacity equals the flag count, since at most one entry is added per flag.
        SparseArray<MediaPlaybackSnapshot> sparseArray2 = new SparseArray<>(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int keyAt = selectionState.keyAt(i);
            MediaPlaybackSnapshot mediaPlaybackSnapshot = (MediaPlaybackSnapshot) sparseArray.get(keyAt);
            if (mediaPlaybackSnapshot == null) {
                // A flagged key with no stored snapshot throws NullPointerException, so the
                // collector must hold a snapshot for every key the selection flags.
                throw null;
            }
            sparseArray2.append(keyAt, mediaPlaybackSnapshot);
        }
        serviceHelper.secondary = sparseArray2;
        ((CountSink) countTarget).record(exoPlayerCompat, serviceHelper);
    }
}
