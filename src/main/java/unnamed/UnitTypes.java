package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The "unit" field of sizes: the JSON string is the unit's suffix ("dp", "sp", "px").
 */
public final class UnitTypes {
    /** A converted value is valid when it is a DimensionUnit; DP by default. */
    public static final TypeHelper HELPER = new TypeHelper() {
        @Override
        public boolean isValidValue(Object value) {
            return value instanceof DimensionUnit;
        }

        @Override
        public Object getDefault() {
            return DimensionUnit.DP;
        }
    };

    /** The unit with the given suffix, or null for any other string. */
    public static final Function1 FROM_STRING = value -> {
        for (DimensionUnit unit : DimensionUnit.values()) {
            if (unit.suffix.equals(value)) {
                return unit;
            }
        }
        return null;
    };

    public static final Function1 TO_STRING = value -> ((DimensionUnit) value).suffix;

    private UnitTypes() {
    }
}
