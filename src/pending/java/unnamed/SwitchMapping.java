package unnamed;

public abstract class SwitchMapping {
    public static final int[] MAPPING;

    // Lookup table from enum ordinals to switch branch numbers.
    static {
        int[] table = new int[CommonHelpers.enumValues(3).length];
        try {
            // Ordinal 2 maps to branch 1 and every other ordinal stays 0. A NoSuchFieldError
            // leaves the entry at 0.
            table[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        MAPPING = table;
    }
}
