/*
 * Builds two static int lookup tables when the class loads. Each table is sized from a values()
 * array and has one slot set to 1 as a case label.
 */
package unnamed;

/** Maps {@link kotlinx.coroutines.flow.SharingCommand} ordinals to the case labels of a switch over it. */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;
    public static final int[] $SwitchMap$com$google$android$material$chip$ChipGroup$SelectionMode;

    static {
        int[] is = new int[kotlinx.coroutines.flow.SharingCommand.values().length];
        // If this slot cannot be set, the NoSuchFieldError is swallowed and that entry stays 0.
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
        int[] iArr = new int[Analytics.values(3).length];
        $SwitchMap$com$google$android$material$chip$ChipGroup$SelectionMode = iArr;
        // As with the first table, an error here leaves the slot at 0 and does not stop class
        // loading.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
