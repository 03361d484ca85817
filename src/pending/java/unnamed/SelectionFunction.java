/*
 * A two-argument Kotlin function that forwards to DomExceptionFactory.applyVariants. It passes its
 * first argument as a LayoutTarget, its second as a float and the stored variants. The mode only
 * picks the boolean flag handed along.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SelectionFunction extends Lambda implements Function2 {
    public final byte mode;
    public final Variant[] variants;

    public SelectionFunction(Variant[] variants, byte mode) {
        super(2);
        this.mode = mode;
        this.variants = variants;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        // Mode 0 passes true; mode 1 and every other value pass false.
        switch (mode) {
            case 0:
                return DomExceptionFactory.applyVariants((LayoutTarget) p0, true, this.variants, ((Number) p1).floatValue());
            case 1:
            default:
                return DomExceptionFactory.applyVariants((LayoutTarget) p0, false, this.variants, ((Number) p1).floatValue());
        }
    }
}
