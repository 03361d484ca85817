/*
 * Switch table from MappedEnum ordinals to case numbers 1 to 4, sized to the enum's current number
 * of values.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] SWITCH_MAP;

    static {
        // Slots that are never assigned stay 0. Ordinal 1 maps to case 3 and ordinal 2 maps to
        // case 2.
        int[] map = new int[MappedEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        SWITCH_MAP = map;
    }
}
