/*
 * Static helpers that turn small 1-based integer codes into names, flags and indices, plus
 * assorted Compose, map, string-builder and compare-and-set utilities. Most int mappers accept
 * only their listed codes and throw a NullPointerException (throw null) for anything else.
 * crossStateName and constraintAnchorName instead return the four-letter text "null". The methods
 * share no state and may be called in any order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import java.util.HashMap;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class CollectionEnumMappings {
    /**
     * Inverse of addActionName: "ADD" gives 1 and "MOVE" gives 2. Any other name, or null, goes to
     * ErrorReporter; if that call returns, the method yields 0.
     */
    public static int parseSelectionType(String name) {
        if (name != null) {
            if (name.equals("ADD")) {
                return 1;
            }
            if (name.equals("MOVE")) {
                return 2;
            }
            ErrorReporter.illegalArgument("No enum constant ru.yandex.mt.translate.collections.CollectionSelectionType.".concat(name));
        } else {
            ErrorReporter.failNull("Name is null");
        }
        return 0;
    }

    /**
     * Shifts a code in 1..14 down by one, e.g. 5 becomes 4; any code outside that range throws a
     * NullPointerException.
     */
    public static byte toZeroBasedIndex(int i) {
        switch (i) {
            case 1:
                return (byte) 0;
            case 2:
                return (byte) 1;
            case 3:
                return (byte) 2;
            case 4:
                return (byte) 3;
            case 5:
                return (byte) 4;
            case 6:
                return (byte) 5;
            case 7:
                return (byte) 6;
            case 8:
                return (byte) 7;
            case 9:
                return (byte) 8;
            case 10:
                return (byte) 9;
            case 11:
                return (byte) 10;
            case 12:
                return (byte) 11;
            case 13:
                return (byte) 12;
            case 14:
                return (byte) 13;
            default:
                throw null;
        }
    }

    public static String collectionTypeName(int i) {
        if (i == 1) {
            return "CREATED";
        }
        if (i == 2) {
            return "SUBSCRIPTIONS";
        }
        if (i != 3) {
            throw null;
        }
        return "POPULAR";
    }

    /**
     * Only codes 1 and 2 give true; 3 and 4 give false, and any other code throws.
     */
    public static boolean isEnabledMode(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Codes 1, 2 and 3 give the lowercase keys light, dark and system; any other code throws.
     */
    public static String themeName(int i) {
        if (i == 1) {
            return "light";
        }
        if (i == 2) {
            return "dark";
        }
        if (i != 3) {
            throw null;
        }
        return "system";
    }

    /**
     * Codes 1 and 3 give true, 2 and 4 give false; any other code throws a NullPointerException.
     */
    public static boolean isFlagSet(int i) {
        if (i == 1) {
            return true;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Unpacks value, multiplies the number by factor and repacks the product with unit, e.g. a
     * packed 10 scaled by 1.5f repacks 15.0f.
     */
    public static long scaleDuration(float factor, long value, long unit) {
        return ComposerUpdater.pack(PackedValue.unpackValue(value) * factor, unit);
    }

    /**
     * Hands policy, composer and modifier to ComposerUpdater.set first; weight and fill go only to
     * the new LayoutParamsElement.
     */
    public static LayoutParamsElement createLayoutParams(Composer composer, Modifier modifier, kotlin.jvm.functions.Function2 policy, float weight, boolean fill) {
        ComposerUpdater.set(policy, composer, modifier);
        return new LayoutParamsElement(weight, fill);
    }

    /**
     * Reads the string resource inside a replaceable group keyed by groupKey; startReplaceGroup
     * and endReplaceGroup must stay paired so the composition's group structure stays balanced.
     */
    public static String writeStringPair(Composer composer, int groupKey, int resId, Composer stringComposer, boolean flag) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(resId, stringComposer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * If str equals str2 the second put overwrites the first, so only i2 remains under that key.
     */
    public static void putIntPair(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, Integer.valueOf(i));
        map.put(str2, Integer.valueOf(i2));
    }

    /**
     * getClass on ByteHolder.current(composer) throws a NullPointerException if that returns null,
     * before value reaches ComposerUpdater.consume.
     */
    public static void resetTimeout(long value, Composer composer) {
        ByteHolder.current(composer).getClass();
        ComposerUpdater.consume(value);
    }

    /**
     * Appends in argument order, e.g. (1, "x", 2, "y") yields "1x2y".
     */
    public static void appendPair(StringBuilder builder, int i, String str, int i2, String str2) {
        builder.append(i);
        builder.append(str);
        builder.append(i2);
        builder.append(str2);
    }

    /**
     * As in putIntPair, equal keys leave only the second value, i.
     */
    public static void putIntegerPair(HashMap map, String str, Integer num, int i, String str2) {
        map.put(str, num);
        map.put(str2, Integer.valueOf(i));
    }

    /**
     * Always throws ClassCastException, whatever the list holds.
     */
    public static void unsupportedList(List list) {
        throw new ClassCastException();
    }

    /**
     * Loops until the compareAndSet succeeds (true) or a re-read shows the field no longer holds
     * expected (false); a failed attempt that still sees expected is retried.
     */
    public static boolean compareAndSetField(AtomicLinkNode node, Object expected, AtomicLinkNode update) {
        while (!AtomicLinkNode.stateUpdater.compareAndSet(node, expected, update)) {
            if (AtomicLinkNode.stateUpdater.get(node) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same retry loop as compareAndSetField, but succeeds only while the target field is null; a
     * non-null value seen after a failed attempt returns false.
     */
    public static boolean compareAndSetNull(AtomicSlot slot, AtomicSlot update) {
        while (!AtomicLinkNode.targetUpdater.compareAndSet(slot, null, update)) {
            if (AtomicLinkNode.targetUpdater.get(slot) != null) {
                return false;
            }
        }
        return true;
    }

    public static String cardTypeName(int i) {
        if (i == 1) {
            return "COLLECTION";
        }
        if (i != 2) {
            throw null;
        }
        return "HISTORY_CARD";
    }

    public static String deleteActionName(int i) {
        if (i == 1) {
            return "DELETE";
        }
        if (i != 2) {
            throw null;
        }
        return "UNSUBSCRIBE";
    }

    public static String addActionName(int i) {
        if (i == 1) {
            return "ADD";
        }
        if (i != 2) {
            throw null;
        }
        return "MOVE";
    }

    /**
     * Codes 1 to 3 give TRANSLATION, DICTIONARY and COLLECTIONS; sourceTypeName shares the first
     * two names but stops at 2.
     */
    public static String searchTypeName(int i) {
        if (i == 1) {
            return "TRANSLATION";
        }
        if (i == 2) {
            return "DICTIONARY";
        }
        if (i != 3) {
            throw null;
        }
        return "COLLECTIONS";
    }

    public static String copyActionName(int i) {
        if (i == 1) {
            return "COPY";
        }
        if (i != 2) {
            throw null;
        }
        return "RENAME";
    }

    public static String sourceTypeName(int i) {
        if (i == 1) {
            return "TRANSLATION";
        }
        if (i != 2) {
            throw null;
        }
        return "DICTIONARY";
    }

    /**
     * Codes 1 to 3 give CROSSED, NOT_CROSSED and COLLAPSED; any other code returns the text
     * "null", not a null reference, and never throws.
     */
    public static String crossStateName(int i) {
        if (i == 1) {
            return "CROSSED";
        }
        if (i == 2) {
            return "NOT_CROSSED";
        }
        if (i != 3) {
            return "null";
        }
        return "COLLAPSED";
    }

    /**
     * Codes 1 to 8 map to anchor names; any other code returns the text "null" instead of
     * throwing.
     */
    public static String constraintAnchorName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }
}
