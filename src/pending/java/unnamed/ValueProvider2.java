/*
 * A Function0 over a hze where the variant picks one of two reads. Variants 0, 2, 4, 6 and 8
 * return key.d.getValue(). Variants 1, 3, 5, 7 and every other byte return key.f().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider2 implements Function0 {
    public final byte variant;
    public final hze key;

    public ValueProvider2(hze key, byte variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        hze key = this.key;
        // The cases repeat the same two calls, so only the parity of variants 0 to 8 makes a
        // difference.
        switch (variant) {
            case 0:
                return key.d.getValue();
            case 1:
                return key.f();
            case 2:
                return key.d.getValue();
            case 3:
                return key.f();
            case 4:
                return key.d.getValue();
            case 5:
                return key.f();
            case 6:
                return key.d.getValue();
            case 7:
                return key.f();
            case 8:
                return key.d.getValue();
            default:
                return key.f();
        }
    }
}
