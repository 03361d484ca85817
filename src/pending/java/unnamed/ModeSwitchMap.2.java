package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$material$chip$ChipGroup$SelectionMode;

    static {
        // Only ordinal 0 gets a case number; every other entry stays 0.
        int[] iArr = new int[Analytics.values(3).length];
        $SwitchMap$com$google$android$material$chip$ChipGroup$SelectionMode = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
