/*
 * Builds a table once, when the class loads, sized by Analytics.values(3), that maps positions 0,
 * 1 and 2 to 1, 2 and 3; every other slot stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] ordinals = new int[Analytics.values(3).length];
        try {
            // A NoSuchFieldError from any of these assignments is ignored and leaves that slot at
            // 0.
            ordinals[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        ordinalMap = ordinals;
    }
}
