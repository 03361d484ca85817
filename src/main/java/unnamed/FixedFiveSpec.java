/*
 * Provides one shared spec whose 32-entry int array holds 5 in every slot, built once at class
 * load.
 */
package unnamed;

public final class FixedFiveSpec extends IntArraySpec {
    public static final FixedFiveSpec INSTANCE;

    static {
        int[] iArr = new int[32];
        for (int i = 0; i < 32; i++) {
            iArr[i] = 5;
        }
        INSTANCE = new FixedFiveSpec(iArr);
    }

    public FixedFiveSpec(int[] iArr) {
        super(iArr);
    }
}
