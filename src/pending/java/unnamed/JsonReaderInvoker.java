package unnamed;

import android.util.JsonReader;

public final class JsonReaderInvoker implements iy6 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a ux6; it is wrapped before the array is read.
        JsonReader jsonReader = (JsonReader) obj;
        return JsonReadUtils.readJsonArray(jsonReader, new SwitchingFunction((ux6) obj2, (byte) 13));
    }
}
