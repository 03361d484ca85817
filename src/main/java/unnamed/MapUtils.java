package unnamed;

/**
 * Helpers of maps and of enum names; only the members the built code calls are here.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The name of a collection type stored as an int (CollectionEnumMappings.collectionTypeName). */
    public static String collectionTypeName(int value) {
        return CollectionEnumMappings.collectionTypeName(value);
    }

    /**
     * A text unit (packed Long) times factor; unitType is the unit's type bits, which the product
     * keeps (ComposeValueCalls.textUnitTimes).
     */
    public static long scaleDuration(float factor, long textUnit, long unitType) {
        return ComposeValueCalls.textUnitTimes(factor, textUnit);
    }
}
