package unnamed;

import android.net.Uri;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The types a JSON field's converted value can have. Integers are read as Long, numbers as
 * Double and colors as Integer.
 */
public final class TypeHelpers {
    public static final TypeHelper BOOLEAN = new ClassType(Boolean.class, Boolean.FALSE);
    public static final TypeHelper INTEGER = new ClassType(Long.class, 0L);
    public static final TypeHelper NUMBER = new ClassType(Double.class, 0.0);
    public static final TypeHelper STRING = new ClassType(String.class, "");
    /** Opaque black by default. */
    public static final TypeHelper COLOR = new ClassType(Integer.class, -16777216);
    public static final TypeHelper URI = new ClassType(Uri.class, Uri.EMPTY);
    public static final TypeHelper DICT = new ClassType(JSONObject.class, new JSONObject());
    public static final TypeHelper ARRAY = new ClassType(JSONArray.class, new JSONArray());
    /** Named only by InsertionAdapter.readAnimatedComponent, which nothing calls. */
    public static final PresetTypeHelper PRESET = new PresetTypeHelper();

    private TypeHelpers() {
    }

    private static final class ClassType implements TypeHelper {
        private final Class type;
        private final Object defaultValue;

        ClassType(Class type, Object defaultValue) {
            this.type = type;
            this.defaultValue = defaultValue;
        }

        @Override
        public boolean isValidValue(Object value) {
            return this.type.isInstance(value);
        }

        @Override
        public Object getDefault() {
            return this.defaultValue;
        }
    }
}
