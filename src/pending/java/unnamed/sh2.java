/*
 * Holds an ske value, a composable lambda and a changed mask. When kind is 0, invoke calls
 * ObserveStateContent with them, the composer and the updated mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of ComposeComponents functions: each runs its function again with the
 * arguments of its last pass (0 ObserveStateContent by kind).
 */
final class sh2 implements Function2 {
    private final ske arg0;
    private final ComposableLambdaImpl arg1;
    private final int arg2;
    /**
     * Only 0 is handled; the final field cannot change after construction.
     */
    private final byte kind;

    sh2(ske arg0, ComposableLambdaImpl arg1, int arg2, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                ComposeComponents.ObserveStateContent(arg0, arg1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1));
                break;
            default:
                // Any kind other than 0 ends here with an IllegalStateException naming it, before
                // ObserveStateContent runs.
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
