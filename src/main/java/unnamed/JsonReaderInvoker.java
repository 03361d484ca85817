package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.util.JsonReader;

public final class JsonReaderInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a Function1; it is wrapped before the array is read.
        JsonReader jsonReader = (JsonReader) obj;
        return TextUtils2.readJsonArray(jsonReader, new ConfigMessageReader((Function1) obj2, false));
    }
}
