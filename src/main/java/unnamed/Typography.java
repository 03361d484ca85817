package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Times each traced event from startTracking to stopTracking and logs the duration.
 */
public final class Typography {
    public static final Typography INSTANCE = new Typography();

    /** The start alignment that AbstractEncoder.FolderPathRow lays its column out with (a static R8 kept here). */
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();

    /** The content alignment InteropUtils.ToggleContent (the pull-to-refresh box) defaults to: top start. */
    public static final androidx.compose.ui.Alignment defaultContainer = androidx.compose.ui.Alignment.Companion.getTopStart();

    /** The top-start alignment, under the name DrawerContent uses. */
    public static final androidx.compose.ui.Alignment TOP_START = defaultContainer;

    /** The content alignment ViewUtils2's clickable row box lays its child out with: center (a static R8 kept here). */
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();

    public final HashMap<EventKey, Long> started = new HashMap<>();

    /**
     * The colour preset of FolderPathRow's open button (AbstractEncoder). ButtonComponent draws the
     * library's colours whatever preset it gets.
     */
    public static final Typography END = new Typography();

    public static Typography getInstance() {
        return INSTANCE;
    }

    /**
     * The shared instance: the performance reporter, and the background work code's logger, whose log
     * calls are gone from the build so that code only null-checks it.
     */
    public static Typography get() {
        return INSTANCE;
    }

    /**
     * The log tag of a background work class: "WM-" and the name, the name cut to 20 characters so
     * the tag stays within 23 (the work runtime's own Logger.tagWithPrefix).
     */
    public static String setTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    /** A new start replaces an earlier one for the same key. */
    public final synchronized void startTracking(EventKey key) {
        this.started.put(key, SystemClock.elapsedRealtime());
    }

    /**
     * Ends the trace of the given event. An event that was never started is timed from the start
     * of the process (ActivityResumeListener ends the app start's trace on the first resumed
     * activity); before API 24 the process start is unknown and nothing is logged.
     */
    public final synchronized void run(EventKey key) {
        if (this.started.containsKey(key)) {
            stopTracking(key);
        } else if (android.os.Build.VERSION.SDK_INT >= 24) {
            Timber.d("%s took %d ms", key, SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
        }
    }

    /** A stop without a start is ignored. */
    public final synchronized void stopTracking(EventKey key) {
        Long start = this.started.remove(key);
        if (start != null) {
            Timber.d("%s took %d ms", key, SystemClock.elapsedRealtime() - start);
        }
    }
}
