/*
 * Zero-argument Kotlin lambda that, when invoked, forwards a named call to a CallHandler with a
 * two-entry map as its argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class MapParamsLambda extends Lambda implements Function0 {

    public final String key;
    public final JSONObject params;
    public final int index;
    public final CallHandler handler;
    public final String methodName;

    public MapParamsLambda(String key, JSONObject params, int index, CallHandler handler, String methodName) {
        super(0);
        this.key = key;
        this.params = params;
        this.index = index;
        this.handler = handler;
        this.methodName = methodName;
    }

    @Override
    public final Object invoke() {
        // The map holds params under key and index, widened to long, under "index". With key
        // "data" and index 3, the call receives {data=params, index=3L}.
        return handler.call(methodName, new MapArguments(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(key, params), new kotlin.Pair("index", (long) index)})));
    }
}
