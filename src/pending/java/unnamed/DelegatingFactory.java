/*
 * Zero-argument factory that creates a new painter for the given ViewHost2 on each call, with the
 * painter type chosen by the byte fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DelegatingFactory extends Lambda implements Function0 {

    public final byte caseId;
    public final ViewHost2 source;

    public DelegatingFactory(ViewHost2 viewHost2, byte b) {
        super(0);
        this.caseId = b;
        this.source = viewHost2;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        ViewHost2 source = this.source;
        // Case 0 yields an OutlinePainter; every other byte value, such as 1 or -1, yields a
        // FallbackPainter.
        switch (caseId) {
            case 0:
                return new OutlinePainter(source);
            default:
                return new FallbackPainter(source);
        }
    }
}
