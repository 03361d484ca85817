package unnamed;

import android.util.JsonReader;

/**
 * Reads a JSON array from the reader, with the handler wrapped in a ComparableBlendScore of kind
 * 15.
 */
public final class JsonReaderFunction implements iy6 {
    @Override // unnamed.iy6
    public final Object invoke(Object obj, Object obj2)
    {
        JsonReader jsonReader = (JsonReader) obj;
        ux6 handler = (ux6) obj2;
        return TextUtils2.readJsonArray(jsonReader, new ComparableBlendScore(handler, (byte) 15));
    }
}
