package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Static helpers shared across screens.
 */
public final class ServiceLocator3 {
    private ServiceLocator3() {
    }

    /**
     * The transliteration services' cache binding, input-free, kept here by the shrinker
     * (ProviderSwitch2 kind 28). TransliterationCache declares no members and the service only keeps
     * it, so one shared empty cache is given. GUESS: what the cache stores is not shown.
     */
    public static final InstanceProvider serviceLocator = InstanceProvider.of(new TransliterationCache() {
    });

    /**
     * Starts the intent from the given context; callers outside an activity add
     * FLAG_ACTIVITY_NEW_TASK themselves.
     */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * The flow with a buffer of capacity (-1 conflates: a slow collector sees only the latest
     * value). defaultsMask is the default-argument mask of the call: bit 2 set means the overflow
     * policy keeps its default, suspending the sender when the buffer is full.
     */
    public static kotlinx.coroutines.flow.Flow buffer(kotlinx.coroutines.flow.Flow flow, int capacity, int defaultsMask) {
        return kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /**
     * The scale that fits src inside dst keeping its aspect (ContentScale.Fit's factor): the smaller
     * of the width and height ratios dst/src, each size packed as two floats (width in the high 32
     * bits, height in the low). AppHelper3 packs it into both halves of the scale factor.
     */
    public static float scaleFor(long src, long dst) {
        float scaleX = Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32));
        float scaleY = Float.intBitsToFloat((int) (dst & 4294967295L)) / Float.intBitsToFloat((int) (src & 4294967295L));
        return Math.min(scaleX, scaleY);
    }

    /** Named only by CommonUtils.renderLabeledButton (only its own restart block calls it): the button it draws; no body known. */
    public static void button(ClickAction onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ServiceLocator3.button (CommonUtils.renderLabeledButton): no body known");
    }

    /**
     * Starts the intent from the activity; an intent no activity takes is reported and dropped (the
     * settings screen's about and debug rows).
     */
    public static void startActivitySafely(android.app.Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Metrica.reportError(null, e);
        }
    }
}
