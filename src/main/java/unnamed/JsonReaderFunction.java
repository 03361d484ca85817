/*
 * Two-argument function: it takes a JsonReader and a Function1 handler, wraps the handler in a
 * kind-15 ComparableBlendScore and returns what readJsonArray yields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.util.JsonReader;

public final class JsonReaderFunction implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2)
    {
        JsonReader jsonReader = (JsonReader) obj;
        Function1 handler = (Function1) obj2;
        return TextUtils2.readJsonArray(jsonReader, new ComparableBlendScore(handler, (byte) 15));
    }
}
