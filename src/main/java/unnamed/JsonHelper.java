package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small pieces shared by inlined layout calls (writing a node's composite key hash) and string
 * building helpers.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * Writes the composite key hash through setter when the node is new or the hash changed, then
     * runs block on the node.
     */
    public static void u(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        ComposerUpdater.setKeyHash(hash, composer, setter, nodeComposer, block);
    }

    public static void applyCompositeKey(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        u(hash, composer, setter, nodeComposer, block);
    }

    /** Stores the hash and writes value through setter; the caller has seen that it changed. */
    public static void updateIfChanged(int hash, Composer composer, int value, Function2 setter) {
        ComposerUpdater.storeKeyHash(hash, composer, value, setter);
    }

    public static String concatArgs(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatArgs2(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** builder's text followed by separator and name. */
    public static String appendTo(StringBuilder builder, String separator, String name) {
        builder.append(separator);
        builder.append(name);
        return builder.toString();
    }

    /** The values of an int-held enum of count constants, in declaration order: 1 to count. */
    public static int[] ordinals(int count) {
        return IntEnums.values(count);
    }

    /** The constant's position in declaration order, from 0, of an int-held enum (as IntEnums.ordinal). */
    public static int D(int value) {
        return IntEnums.ordinal(value);
    }

    /** The analytics parameter map with the reporter's common fields (as Analytics.newParams). */
    public static androidx.collection.ArrayMap newParams(Object analytics, int capacity) {
        return Analytics.newParams(analytics, capacity);
    }

    /** Puts one pair and reports the event (as Analytics.putAndReport). */
    public static void putAndReport(java.util.Map params, String key, Object value, String event, java.util.Map reportParams) {
        Analytics.putAndReport(params, key, value, event, reportParams);
    }

    /** Runs content with the changed flags, then closes the node it was emitted into when endNode. */
    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        ComposeRuntimeHelpers.invokeContentAndEnd(changed, content, composer, endNode);
    }

    /** The ordinal of an enum stored as an int (Analytics.ordinal). */
    public static int sectionKind(int value) {
        return Analytics.ordinal(value);
    }

    /** compareTo of two enum constants stored as ints (Analytics.compare). */
    public static int compare(int value, int other) {
        return Analytics.compare(value, other);
    }

    /** The same as Analytics.putAndReport. */
    public static void putAndTrack(java.util.Map params, String key, Object value, String event, java.util.Map reportParams) {
        Analytics.putAndReport(params, key, value, event, reportParams);
    }

    /**
     * Named only by CommonUtils.renderAvatarImage and renderLabeledButton (only their own restart
     * blocks call them): the interaction source they remember when none is given; no body known.
     */
    public static Object rememberDefault(Composer composer) {
        throw new UnsupportedOperationException("JsonHelper.rememberDefault (CommonUtils.renderAvatarImage/renderLabeledButton): no body known");
    }

    /** Analytics.interpolate under the name the arc progress curve calls it by: (a - b) * c + d. */
    public static float interpolate(float a, float b, float c, float d) {
        return Analytics.interpolate(a, b, c, d);
    }
}
