/*
 * Tracks the network type and a bitrate estimate, and pushes estimate changes to registered
 * listeners on each listener's own handler. The constructor picks the starting bitrate from a map
 * keyed by network type. With a context, it also registers a listener wrapping this estimator with
 * GestureStateTracker, held there only weakly. Without a context, the type stays 0 and no listener
 * is registered.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator {
    public static BandwidthEstimator instance;
    public static final ImmutableList HIGH_THRESHOLDS;
    public static final ImmutableList MEDIUM_THRESHOLDS;
    public static final ImmutableList LOW_THRESHOLDS;
    public static final ImmutableList LOWER_THRESHOLDS;
    public static final ImmutableList TOP_THRESHOLDS;
    public static final ImmutableList EXTRA_THRESHOLDS;
    public int transferCount;
    public long lastBitrateCalcTime;
    public long bytesStart;
    public long totalTime;
    public long totalBytes;
    public long lastNotifiedValue;
    public final java.util.Map networkStateSource;
    public final ListenerHolder listeners;
    public final StaggeredSpanHelper cacheHolder;
    public final androidx.media3.common.util.Clock clock;
    public final boolean log_switch;
    public int networkType;
    public long bitrate;
    private SynchronizedListener networkListener;

    static {
        // Each of the six lists holds five values in strictly descending order.
        HIGH_THRESHOLDS = ImmutableList.of(Long.valueOf(4300000), Long.valueOf(3200000), Long.valueOf(2400000), Long.valueOf(1700000), Long.valueOf(860000));
        MEDIUM_THRESHOLDS = ImmutableList.of(Long.valueOf(1500000), Long.valueOf(980000), Long.valueOf(750000), Long.valueOf(520000), Long.valueOf(290000));
        LOW_THRESHOLDS = ImmutableList.of(Long.valueOf(2000000), Long.valueOf(1300000), Long.valueOf(1000000), Long.valueOf(860000), Long.valueOf(610000));
        LOWER_THRESHOLDS = ImmutableList.of(Long.valueOf(2500000), Long.valueOf(1700000), Long.valueOf(1200000), Long.valueOf(970000), Long.valueOf(680000));
        TOP_THRESHOLDS = ImmutableList.of(Long.valueOf(4700000), Long.valueOf(2800000), Long.valueOf(2100000), Long.valueOf(1700000), Long.valueOf(980000));
        EXTRA_THRESHOLDS = ImmutableList.of(Long.valueOf(2700000), Long.valueOf(2000000), Long.valueOf(1600000), Long.valueOf(1300000), Long.valueOf(1000000));
    }

    public BandwidthEstimator(Context context, HashMap map) {
        this.networkStateSource = ToStringUtils.unmodifiableMap(map);
        this.listeners = new ListenerHolder((byte) 0);
        this.cacheHolder = new StaggeredSpanHelper((byte) 0);
        this.clock = androidx.media3.common.util.Clock.DEFAULT;
        this.log_switch = true;
        if (context != null) {
            GestureStateTracker instance = GestureStateTracker.getInstance(context);
            this.networkType = instance.getState();
            this.bitrate = getBitrateForNetwork(this.networkType);
            SynchronizedListener synchronizedListener = new SynchronizedListener(this);
            this.networkListener = synchronizedListener;
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) instance.listeners;
            Iterator it = listeners.iterator();
            // Drop references whose listeners were already collected
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) it.next();
                if (weakReference.get() == null) {
                    // Removing during iteration is allowed because a CopyOnWriteArrayList iterator
                    // walks a snapshot and never throws ConcurrentModificationException.
                    listeners.remove(weakReference);
                }
            }
            // The tracker keeps only a weak reference. The networkListener field is what keeps
            // this listener reachable for as long as the estimator is.
            listeners.add(new WeakReference(synchronizedListener));
            ((Handler) instance.owner).post(new TextureUpdateTask(instance, synchronizedListener, (byte) 29));
            // The task posted just above runs later on the tracker's handler, not during the
            // constructor, so the listener is first called after construction returns.
            return;
        }
        this.networkType = 0;
        this.bitrate = getBitrateForNetwork(0);
    }

    /**
     * Tries the given network type, then type 0, then 1,000,000. For example, with the map {0:
     * 500000}, type 2 returns 500000, and with an empty map any type returns 1000000.
     */
    public final long getBitrateForNetwork(int i) {
        Long l = (Long) this.networkStateSource.get(Integer.valueOf(i));
        if (l == null) {
            l = (Long) this.networkStateSource.get(Integer.valueOf(0));
        }
        return l != null ? l.longValue() : 1000000L;
    }

    /**
     * A call is skipped only when i and j are both 0 and j2 equals the last notified value.
     * Otherwise, j2 is recorded and (i, j, j2) is posted to each listener. For example, after
     * notifying 800000, the call (0, 0, 800000) is dropped, but (0, 0, 900000) or (1, 0, 800000)
     * goes out.
     */
    public final void notifyListeners(long j, long j2, int i) {
        if (i != 0 || j != 0 || j2 != this.lastNotifiedValue) {
            this.lastNotifiedValue = j2;
            Iterator<BandwidthListener> it = ((CopyOnWriteArrayList<BandwidthListener>) this.listeners.items).iterator();
            while (it.hasNext()) {
                BandwidthListener bandwidthListener = it.next();
                // Released listeners remain in the list but are skipped.
                if (!bandwidthListener.released) {
                    bandwidthListener.handler.post(new PendingTask(bandwidthListener, i, j, j2, (byte) 0));
                }
            }
        }
    }
}
