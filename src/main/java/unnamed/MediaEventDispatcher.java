/*
 * Fans each load event of a media source out to every registered listener, stamping it with this
 * dispatcher's window index and period id. Util.postOrRun runs the callback at once when the
 * entry's handler is on the calling thread's looper, and otherwise posts it there. Each listener
 * therefore hears events on its own handler's thread. Iterating the CopyOnWriteArrayList walks a
 * snapshot, so listeners added or removed mid-dispatch do not disturb the loop.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts the load events of one window and period to every listener, each on its own handler. The
 * listener list is shared by all dispatchers made from the same source.
 */
public final class MediaEventDispatcher {
    /**
     * Holds ListenerEntry items (handler plus listener). It is shared, not copied, so
     * registrations made through one dispatcher reach all the others.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public MediaEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void loadStarted(MediaLoadData data) {
        // The cast only types the raw list for the loop; each entry is a ListenerEntry.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            // The listener is read before the lambda is built. A posted callback thus calls the
            // listener of this entry, even if it runs later on another thread.
            MediaEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadStarted(this.windowIndex, this.mediaPeriodId, data));
        }
    }

    public void loadCanceled(MediaLoadData data) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            MediaEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadCanceled(this.windowIndex, this.mediaPeriodId, data));
        }
    }

    public void loadCompleted(LoadInfo info, MediaLoadData data) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            MediaEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadCompleted(this.windowIndex, this.mediaPeriodId, info, data));
        }
    }

    public void loadStopped(LoadInfo info, MediaLoadData data) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            MediaEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadStopped(this.windowIndex, this.mediaPeriodId, info, data));
        }
    }

    public void loadUpdated(LoadInfo info, MediaLoadData data) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            MediaEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadUpdated(this.windowIndex, this.mediaPeriodId, info, data));
        }
    }

    /**
     * error and wasCanceled go to every listener unchanged, along with the load's info and data.
     */
    public void loadError(LoadInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            MediaEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadError(this.windowIndex, this.mediaPeriodId, info, data, error, wasCanceled));
        }
    }
}
