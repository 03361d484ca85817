package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Where a hosted fragment's views are looked up. FragmentViewProvider answers from the fragment's
 * own view.
 */
public abstract class ClipUtils {
    /**
     * ScreenComponent2's input-free binding kept here by the shrinker (SwitchingProvider2 kind 15's
     * fourth input). What it builds is not shown.
     */
    public static final InstanceProvider clipFilter = new UnshownFactory("ScreenComponent2.clipFilter");

    /**
     * ScreenComponent2's input-free binding kept here by the shrinker (its emptyStepProvider, cached):
     * the text source's request store. Both readers (ProviderSwitch2 kind 28 and SwitchingProvider2
     * kind 25) cast it to StateHolderPair, whose only constructor takes nothing; each get() builds a
     * new one (the screen caches it, so both share one).
     */
    public static final InstanceProvider EMPTY = StateHolderPair::new;

    /**
     * Unbounded lower and upper limits for an animated value, by the size of its vector: every
     * component is negative or positive infinity, so nothing is clamped.
     */
    public static final AnimVector LOWER_1 = new AnimVector1(Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_2 = new AnimVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_3 = new AnimVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_4 = new AnimVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector UPPER_1 = new AnimVector1(Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_2 = new AnimVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_3 = new AnimVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_4 = new AnimVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);


    public abstract View findViewById(int id);

    public abstract boolean hasView();

    /**
     * Whether the system clipboard holds a clip.
     */
    public static boolean hasClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard != null && clipboard.hasPrimaryClip();
    }

    /**
     * The system clipboard's current clip, or null when there is none.
     */
    public static ClipData getClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard == null ? null : clipboard.getPrimaryClip();
    }

    /**
     * The text of the clip's first item; an item without plain text is converted with
     * coerceToText. Null for a missing or empty clip.
     */
    public static String getText(ClipData clip, Context context) {
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        ClipData.Item item = clip.getItemAt(0);
        if (item == null) {
            return null;
        }
        CharSequence text = item.getText();
        if (text == null) {
            text = item.coerceToText(context);
        }
        return text == null ? null : text.toString();
    }

    /**
     * The text of the system clipboard's current clip, or null when there is none.
     */
    public static String readClipboard(Context context) {
        return getText(getClip(context), context);
    }

    /**
     * The coroutine scope ClickHandler kind 5 launches its story task in; nothing builds that kind,
     * so which scope the story state gives is not known.
     */
    public static kotlinx.coroutines.CoroutineScope scopeOf(Object owner) {
        throw new UnsupportedOperationException("ClickHandler kind 5: scope of the story state not known");
    }

    /** Closes resource after a use block; cause is the block's failure, kept as the primary one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    /** The continuation wrapped by its context's dispatcher, as suspend calls resume through it. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Named only by CommonUtils.renderLabeledButton (only its own restart block calls it): no body known. */
    public static ObservedState collectFocused(InteractionState state, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("ClipUtils.collectFocused (CommonUtils.renderLabeledButton): no body known");
    }
}
