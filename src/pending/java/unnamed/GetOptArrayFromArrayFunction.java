/*
 * Expression function "getOptArrayFromArray", which takes an array and an integer argument. It
 * returns the element at that position when the element is a JSONArray, and a new empty JSONArray
 * in every other case. So a missing element never raises an error here.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

import org.json.JSONArray;

public final class GetOptArrayFromArrayFunction extends FunctionBase {
    public static final GetOptArrayFromArrayFunction INSTANCE2 = new GetOptArrayFromArrayFunction(ValueType.ARRAY, (byte) 1);
    public static final List ARGS = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.ARRAY, false), new FunctionArgument(ValueType.INTEGER, false)});
    public static final String NAME = "getOptArrayFromArray";

    public GetOptArrayFromArrayFunction(ValueType valueType, byte b) {
        super(valueType, b);
    }

    @Override
    public final List args() {
        return ARGS;
    }

    @Override
    public final Object instantiate(CacheIndexStore cacheIndexStore, EvalOptions evalOptions, List list) {
        // A null result or any element that is not a JSONArray falls through to the empty array
        // below.
        Object arrayElementOrNull = AppUtils2.getArrayElementOrNull(NAME, list);
        if (arrayElementOrNull instanceof JSONArray) {
            return (JSONArray) arrayElementOrNull;
        }
        return new JSONArray();
    }

    @Override
    public final String name() {
        return NAME;
    }
}
