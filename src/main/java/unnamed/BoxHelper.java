package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.runtime.Composer;

/**
 * The press indication of clickable content: the theme's default ripple.
 */
public final class BoxHelper {
    private BoxHelper() {
    }

    /** The default ripple (bounded, default radius and color); its arguments are all left at their defaults. */
    public static IndicationNodeFactory createDefault(long color, Object radius, Composer composer, int defaults) {
        return ComposeValueCalls.ripple(true, 0.0f, 0L, 7);
    }

    /**
     * Named only by ColorResolver.MicrophoneButton (only its own restart block calls it) and by
     * ViewUtils2.ActionButton's default (its callers are not built): the press indication handed to
     * the action button, of the app's AnimationFactory kind; no body known.
     */
    public static BorderStyle border(long color, Object radius, Composer composer, int defaults) {
        throw new UnsupportedOperationException("BoxHelper.border (ColorResolver.MicrophoneButton, ViewUtils2.ActionButton): no body known");
    }

    public static IndicationNodeFactory ripple(long color, Object radius, Composer composer, int defaults) {
        return createDefault(color, radius, composer, defaults);
    }

    /**
     * The bytes the bitmap's pixels take in memory, the size a bitmap cache counts it at.
     */
    public static int sizeOf(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * Named only by InAppMessageParser kinds 2 and 5, which nothing builds: the boxers they pass to
     * Codecs.wrap with an IntBox and an IntHolder; no value known.
     */
    public static final Object INT_BOXER = null;
    public static final Object INT_HOLDER_BOXER = null;

    /** Named only by AppComposeUtils.DrawActionBar, which nothing calls: a widget box with its content; no body known. */
    public static void showBox(ChainableStep modifier, int alignment, Object content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("BoxHelper.showBox (AppComposeUtils.DrawActionBar): no body known");
    }
}
