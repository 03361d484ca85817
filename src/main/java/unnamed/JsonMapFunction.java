/*
 * Expression function registered as "toString" that turns one dictionary argument into JSON text
 * with keys sorted at every object level. evaluate converts the JSONObject into nested TreeMaps
 * with toSortedMap and then writes them out with toJsonString. Equal objects therefore give the
 * same text, whatever their original key order.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

public final class JsonMapFunction extends AbstractFunction {
    public static final JsonMapFunction INSTANCE = new JsonMapFunction();
    public static final List ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;

    static {
        ValueType jsonType = ValueType.DICT;
        ARGUMENT_TYPES = Collections.singletonList(new FunctionArgument(jsonType, false));
        RETURN_TYPE = ValueType.STRING;
    }

    /**
     * Copies a JSONObject into a TreeMap keyed by natural String order and recurses into nested
     * JSONObjects. Other values, arrays included, are kept as they are. For example,
     * {"b":1,"a":{"d":"x","c":2}} yields {a={c=2, d=x}, b=1}.
     */
    public static TreeMap toSortedMap(JSONObject object) {
        try {
            ArrayList keys = new ArrayList<>();
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                keys.add((String) iterator.next());
            }
            CollectionsKt.sort(keys);
            int i = 0;
            Pair[] pairs = new Pair[0];
            TreeMap treeMap = new TreeMap<>();
            MapsKt.putAll(treeMap, pairs);
            int size = keys.size();
            while (i < size) {
                Object next = keys.get(i);
                i++;
                String key = (String) next;
                Object value = object.get(key);
                if (value instanceof JSONObject) {
                    value = toSortedMap((JSONObject) value);
                }
                treeMap.put(key, value);
            }
            return treeMap;
        } catch (Throwable thrown) {
            // Checked exceptions from JSONObject.get are rethrown unchanged through sneakyThrow
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes maps as {"key":value,...} in the map's own iteration order. Strings are wrapped in
     * double quotes, and everything else goes through its toString. A null map value is written as
     * null.
     */
    public static String toJsonString(Object obj) {
        if (obj instanceof Map) {
            ArrayList arrayList = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                StringBuilder sb = new StringBuilder("\"").append(entry.getKey()).append("\":");
                Object value = entry.getValue();
                arrayList.add(sb.append(value != null ? toJsonString(value) : null).toString());
            }
            // A limit of -1 means every entry is joined, with no truncation.
            return CommonHelpers.appendStringAndChar(new StringBuilder("{"), CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null), '}');
        }
        if (obj instanceof String) {
            return "\"" + obj + "\"";
        }
        return obj.toString();
    }

    @Override
    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext evalContext, List list) {
        // The argument list must hold at least one element, and the first must be a JSONObject; an
        // empty list makes first throw.
        return JsonMapFunction.toJsonString(JsonMapFunction.toSortedMap((JSONObject) CollectionsKt.first(list)));
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "toString";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
