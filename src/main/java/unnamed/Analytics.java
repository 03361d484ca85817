package unnamed;

import android.util.JsonReader;
import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Small shared helpers: string building, event parameter maps, and the int form of enums, where an
 * enum value is stored as its ordinal plus one (0 stays for null).
 */
public final class Analytics {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendStringWithSuffix(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A new builder holding a, b and c.
     */
    public static StringBuilder appendAll(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /**
     * (a - b) * c + d: with a the end, b the start and c a fraction, the value that far between.
     */
    public static float interpolate(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    /**
     * Steps into a JSON array and returns the empty list its items go to; the caller reads the
     * items and ends the array.
     */
    public static ArrayList beginList(JsonReader reader) throws IOException {
        reader.beginArray();
        return new ArrayList();
    }

    /**
     * Sets flow to value; the third argument is unused.
     */
    public static void updateState(boolean value, MutableStateFlow flow, Object unused) {
        flow.setValue(Boolean.valueOf(value));
    }

    /**
     * The same as updateState, under the name OcrPresenter2 calls it by.
     */
    public static void setFlag(boolean value, MutableStateFlow flow, Object unused) {
        updateState(value, flow, unused);
    }

    /**
     * The ordinal of an enum stored as an int, e.g. 1 gives 0.
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * compareTo of two enum constants stored as ints: the difference of their ordinals.
     */
    public static int compare(int value, int other) {
        return ordinal(value) - ordinal(other);
    }

    /**
     * All values of an enum of count constants in their int form: 1 to count.
     */
    public static int[] values(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = i + 1;
        }
        return result;
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    /**
     * A new event parameter map of the given capacity. The analytics instance must not be null.
     */
    public static ArrayMap newParams(Object analytics, int capacity) {
        analytics.getClass();
        return new ArrayMap(capacity);
    }

    /** newParams under the name OcrTaskCoroutine kind 5 calls it by. */
    public static ArrayMap<String, Object> create(Object analytics, int capacity) {
        return newParams(analytics, capacity);
    }

    public static void putPairs(Map params, String key1, Object value1, String key2, Object value2) {
        params.put(key1, value1);
        params.put(key2, value2);
    }

    /**
     * Puts key and value, then the count under countKey.
     */
    public static void putPairs(Map params, String key, Object value, int count, String countKey) {
        params.put(key, value);
        params.put(countKey, Integer.valueOf(count));
    }

    /**
     * Adds key and value to params, then reports event with reportParams.
     */
    public static void putAndReport(Map params, String key, Object value, String event, Map reportParams) {
        params.put(key, value);
        AppMetrica.reportEvent(event, reportParams);
    }

    /**
     * A new interaction emitter, stored as the composer's remembered value (the first pass of a
     * remembered emitter; later passes read the stored one back).
     */
    public static SharedFlowEmitter rememberEmitter(androidx.compose.runtime.Composer composer) {
        SharedFlowEmitter emitter = new SharedFlowEmitter();
        composer.updateRememberedValue(emitter);
        return emitter;
    }

    /** Writes and reconciles the composite key hash of the node being emitted (RememberHelpers.updateCompositeKey). */
    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 reconcileBlock) {
        RememberHelpers.updateCompositeKey(hash, composer, setter, nodeComposer, reconcileBlock);
    }

    /**
     * Stores the composite key hash and writes it through setter, once the caller has seen that the
     * node is new or the hash changed (ComposerUpdater.storeKeyHash under the name DrawerContent calls).
     */
    public static void reconcile(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposerUpdater.storeKeyHash(hash, composer, value, setter);
    }

    /**
     * Named only by InteropUtils.drawArrow, which nothing calls: restores the draw context's canvas and
     * size after a transformed draw; no body known.
     */
    public static void restore(Object drawContext, long previousSize) {
        throw new UnsupportedOperationException("Analytics.restore (InteropUtils.drawArrow): no body known");
    }

    /**
     * Named only by SuspendActionLambda kind 28, which nothing builds: whether a key is in the
     * selection, the checked state and an unused null (the shape of updateState); no body known.
     */
    public static void putFlag(boolean value, Object checked, Object unused) {
        throw new UnsupportedOperationException("Analytics.putFlag (SuspendActionLambda kind 28): body not known");
    }

    /**
     * The older welcome screen was shown with this many pages (as the current one reports it).
     */
    public static void reportWelcomeShown(int pageCount) {
        ru.yandex.translate.core.stats.LoggerHelper.reportPagesCount(pageCount);
    }

    /**
     * The older welcome screen was closed with its close button.
     */
    public static void reportWelcomeClosed() {
        ru.yandex.translate.core.stats.LoggerHelper.reportWelcomeClosed();
    }
}
