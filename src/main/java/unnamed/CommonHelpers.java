package unnamed;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.List;

/**
 * Maps small integer codes to fixed names. The name switches cover only codes from 1 up; the hash
 * helpers give (hash + a) * b with silent int overflow.
 */
public abstract class CommonHelpers {
    public static String layoutModeName(int code) {
        // Only 1 and 2 are accepted. Any other code throws NullPointerException from `throw null`.
        return switch (code) {
            case 1 -> "LEGACY";
            case 2 -> "REDESIGNED";
            default -> throw null;
        };
    }

    public static String measureStateName(int code) {
        return switch (code) {
            case 1 -> "Measuring";
            case 2 -> "LookaheadMeasuring";
            case 3 -> "LayingOut";
            case 4 -> "LookaheadLayingOut";
            case 5 -> "Idle";
            // Unknown codes give the four-letter string "null", not a null reference.
            default -> "null";
        };
    }

    public static String networkTypeName(int code) {
        return switch (code) {
            case 1 -> "NOT_REQUIRED";
            case 2 -> "CONNECTED";
            case 3 -> "UNMETERED";
            case 4 -> "NOT_ROAMING";
            case 5 -> "METERED";
            case 6 -> "TEMPORARILY_UNMETERED";
            // Unknown codes give the literal string "null", as in measureStateName.
            default -> "null";
        };
    }

    // Ordinal 0 detaches the view from its parent; 1, 2 and 3 make it visible, gone or invisible.
    public static final void applyState(View view, int state) {
        // Ordinals outside 0 to 3 fall through every branch and leave the view unchanged.
        int ordinal = Analytics.ordinal(state);
        if (ordinal != 0) {
            if (ordinal == 1) {
                // At log level 2 the view is only stringified and the result is dropped.
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
            if (ordinal == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                }
                view.setVisibility(View.GONE);
                return;
            }
            if (ordinal == 3) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                }
                view.setVisibility(View.INVISIBLE);
                return;
            }
        } else {
            ViewParent parent = view.getParent();
            ViewGroup group;
            // A view with no parent, or a parent that is not a ViewGroup, is left in place.
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                    group.toString();
                }
                group.removeView(view);
            }
        }
    }

    public static int combineLayoutHash(int a, int b, int c) {
        return (Analytics.ordinal(a) + b) * c;
    }

    /**
     * Integer division truncates first: (7 / 2) * 3 + 1 = 10. A scaleDown of 0 throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int value, int scaleDown, int scaleUp, int offset) {
        return (value / scaleDown) * scaleUp + offset;
    }

    public static int combineLongHash(int a, int b, long value) {
        // A long hashes as its high and low halves XORed, so value 5 gives (5 + a) * b.
        return (((Long) value).hashCode() + a) * b;
    }

    public static String promoFlagName(int promoCode) {
        return switch (promoCode) {
            case 1 -> "is_dict_fav_promoted";
            case 2 -> "is_widgets_promoted";
            case 3 -> "is_dialog_promoted";
            case 4 -> "offline_promo_banner";
            case 5 -> "offline_promo_bottom";
            case 6 -> "ocr_promo_bottom";
            case 7 -> "c3po_promo";
            case 8 -> "fast_tr_tile_promo";
            // Only codes 1 to 8 have a flag name. Others throw NullPointerException.
            default -> throw null;
        };
    }

    public static int combineListHash(int a, int b, List value) {
        return (value.hashCode() + a) * b;
    }

    /** The same step as combineListHash, under the name the account info holders call it by. */
    public static int addListHash(int a, int b, List value) {
        return combineListHash(a, b, value);
    }

    public static int combineStringHash(int a, String str, int b) {
        return (str.hashCode() + a) * b;
    }

    /** The same step as combineStringHash, under the name the speech-input messages call it by. */
    public static int hashStep(int a, String str, int b) {
        return combineStringHash(a, str, b);
    }

    /**
     * The composer is configured before the exception is built. The exception is returned, not
     * thrown.
     */
    public static WrappedRuntimeException2 createConfigured(int key, Composer composer, boolean flag) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new WrappedRuntimeException2();
    }

    /** The exception a when with no matching branch throws, after its empty group (see createConfigured). */
    public static WrappedRuntimeException2 noBranchMatched(int key, Composer composer, boolean flag) {
        return createConfigured(key, composer, flag);
    }

    public static WrappedRuntimeException2 createFromString(String message) {
        // The exception is created only if this call returns normally.
        PreconditionsKt.checkArgument(message);
        return new WrappedRuntimeException2();
    }

    public static ClassCastException classCastFor(Iterator iterator) {
        // Consumes one element. An empty iterator throws NoSuchElementException, and a null
        // element throws NullPointerException.
        iterator.next().getClass();
        return new ClassCastException();
    }

    /** prefix + value + suffix (TypedHolder2's "Fragment ... not attached" message). */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatWithChar(char suffix, String prefix, String middle) {
        // A null prefix throws NullPointerException, while null middle text is appended as "null".
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Order is start, first, middle, second, end: ("(", 1, ",", 2, ")") gives "(1,2)".
     */
    public static String concatIntsAndStrings(int first, int second, String start, String middle, String end) {
        return new StringBuilder(start)
                .append(first)
                .append(middle)
                .append(second)
                .append(end)
                .toString();
    }

    public static String concatIntSuffix(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /** prefix followed by value, as in "negative size: -1". */
    public static String withNumber(int value, String prefix) {
        return concatIntSuffix(value, prefix);
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder and returns all of its contents, not just the new part.
     */
    public static String appendIntAndString(int value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /** Appends the last value and the closing char to the caller's builder and returns its contents. */
    public static String finishToString(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLongSuffix(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLongBetween(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendCanonicalName(Class cls, StringBuilder builder) {
        // Anonymous and local classes have no canonical name, so "null" is appended.
        builder.append(cls.getCanonicalName());
        return builder.toString();
    }

    /**
     * The suffix sits between the two ints: ("a", 1, 2, "-") gives "a1-2".
     */
    public static String concatIntPair(String prefix, int first, int second, String suffix) {
        return new StringBuilder(prefix)
                .append(first)
                .append(suffix)
                .append(second)
                .toString();
    }

    public static String concatObject(String prefix, Object obj, String suffix) {
        return new StringBuilder(prefix).append(obj).append(suffix).toString();
    }

    /**
     * Joins all five strings in argument order.
     */
    public static String concatFourStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e)
                .toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String str, char ch) {
        builder.append(str);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

    public static StringBuilder newBuilderWithString(String prefix, String str) {
        return new StringBuilder(prefix)
                .append(str);
    }

    public static int combineIntHash(int a, int b, int value) {
        // Integer.hashCode(a) is a itself, so (1, 2, 31) gives (1 + 2) * 31 = 93.
        return (Integer.hashCode(a) + b) * value;
    }

    /** Null-safe equality (ObjectUtils.areEqual): both null, or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /**
     * Compose's LaunchedEffect: block runs in a coroutine while this point stays in the composition, and is
     * restarted when key changes.
     */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * Compose's DisposableEffect with one key: effect runs on entry and on a key change, and its result is
     * disposed before the next run and on leaving the composition.
     */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * DisposableEffect with two keys: it runs again when either key changes.
     */
    public static void disposableEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /**
     * The text of a click destination for the "{CLICK_DEST}" macro of click tracker URLs. Named only
     * by ResourceHolder3.fireClickTrackers, which nothing calls; the mapping is not in the tree.
     */
    public static String formatDestination(ClickDestination clickDestination) {
        throw new UnsupportedOperationException("CommonHelpers.formatDestination (ResourceHolder3.fireClickTrackers): body not in the tree");
    }

    /** Analytics.newParams under the name the settings presenter's badge report calls it by. */
    public static androidx.collection.ArrayMap createParams(Object analytics, int capacity) {
        return Analytics.newParams(analytics, capacity);
    }

    /** Analytics.putAndReport under the name the settings presenter's badge report calls it by. */
    public static void putAndReport(java.util.Map params, String key, Object value, String event, java.util.Map reportParams) {
        Analytics.putAndReport(params, key, value, event, reportParams);
    }
}
