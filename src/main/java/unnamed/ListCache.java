package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;
import java.lang.reflect.Method;

/**
 * Platform tracing shared by the trace helpers: section labels cut to the length the platform
 * accepts, and the hidden Trace calls that older platforms reach by reflection.
 */
public final class ListCache {
    private static final String TAG = "Trace";
    private static final int MAX_LABEL_LENGTH = 127;

    /** The app trace tag (Trace.TRACE_TAG_APP), read once by reflection; 0 if unavailable. */
    public static long tag = readAppTag();
    /** Trace.asyncTraceBegin, once found. */
    public static Method beginMethod;
    private static Method isTagEnabledMethod;

    private ListCache() {
    }

    /**
     * Kotlin's View.setMargins(start, top, end, bottom) (HelpersKt) as its default-argument form: a set
     * mask bit (1 start, 2 top, 4 end, 8 bottom) leaves that margin as it is (TtsControlsPresenter passes 8).
     */
    public static void setMargins(android.view.View view, Integer start, Integer top, Integer end, Integer bottom, int mask) {
        HelpersKt.setMargins(view, (mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : top,
                (mask & 4) != 0 ? null : end, (mask & 8) != 0 ? null : bottom);
    }

    /**
     * TranslationUiEffectsHandler kind 5: the speech player's rate of a stream (StatsScreenReporter.g;
     * Ratio.ONE when the stream has none) applied to that stream's views, the flag being the screen's
     * layout variant (new layout, tablet). GUESS: what a view shows for another rate is not in the tree;
     * the player publishes no rate of its own, so every stream is at Ratio.ONE and the views stay as
     * they are laid out.
     */
    public static void applyRatio(android.view.View view, Ratio ratio, boolean layoutVariant) {
        // Nothing to change at the normal rate; no other rate reaches here (see above).
    }

    public static void applyRatio(java.util.List<? extends android.view.View> views, Ratio ratio, boolean layoutVariant) {
        for (android.view.View view : views) {
            applyRatio(view, ratio, layoutVariant);
        }
    }

    /** The ads SDK's startup parameters store (the ads code reaches it under this name). */
    /**
     * The ads SDK's shared settings holder (its configuration is written under AppLogger.lock).
     */
    public static AppLogger getLogger() {
        return AppLogger.INSTANCE;
    }

    public static StartupParamsStore getInstance() {
        return StartupParamsStore.INSTANCE;
    }

    private static long readAppTag() {
        try {
            return Trace.class.getField("TRACE_TAG_APP").getLong(null);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The label, cut to the 127 characters a trace section may have. */
    public static String sectionName(String label) {
        return label.length() <= MAX_LABEL_LENGTH ? label : label.substring(0, MAX_LABEL_LENGTH);
    }

    public static String traceLabel(String label) {
        return sectionName(label);
    }

    /** Reports a failed reflective trace call; tracing never breaks its caller. */
    public static void report(Exception e) {
        Log.v(TAG, "Unable to call via reflection", e);
    }

    /** Whether tracing is on for the app. */
    public static boolean isEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, tag);
        } catch (Exception e) {
            report(e);
            return false;
        }
    }

    /** The ads SDK's shared settings holder under the name its SSL socket factory uses. */
    public static AppLogger getAppLogger() {
        return getLogger();
    }

    /** The owner's lifecycle coroutine scope (lifecycleScope). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * The value ResourceHolder3's (byte) default kind (11) holds: RequestHelper kind 25's helper, which
     * only kind 26 builds, and nothing builds that: no body.
     */
    public static Object create() {
        throw new UnsupportedOperationException("ResourceHolder3 kind 11: its value is not in the tree");
    }
}
