/*
 * A lookup table for switches over SwitchableMode, sized by the enum's value count. It maps
 * ordinal 1 to case 1, ordinal 2 to case 2 and ordinal 0 to case 3.
 */
package unnamed;

public abstract class NbSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SwitchableMode;

    static {
        int[] is = new int[SwitchableMode.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchableMode = is;
    }
}
