/*
 * Supplies an alpha value as a boxed Float by reading one of two springs on the source's
 * animation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AlphaProvider implements Function0 {
    public final byte mode;
    public final AlphaSource source;

    public AlphaProvider(AlphaSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        AlphaSource source = this.source;
        int current;
        // mode 0 selects startSpring and every other mode selects endSpring. The int reading is
        // widened, so 3 becomes 3.0f.
        switch (mode) {
            case 0:
                current = source.animation.startSpring.current();
                break;
            default:
                current = source.animation.endSpring.current();
                break;
        }

        return (float) current;
    }

}
