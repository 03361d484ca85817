/*
 * Dispatches on a kind byte fixed at construction. Kind 13 calls DrawLabeledSection with the five
 * stored arguments and the Composer supplied at invoke time; any other kind throws. The fields are
 * named by position, so their meaning follows the parameter order of the function that is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of WarnLogger functions: each runs its function again with the
 * arguments of its last pass (13 DrawLabeledSection by kind).
 */
final class fr1 implements Function2 {
    private final Integer arg0;
    private final Function0 arg1;
    private final String arg2;
    private final String arg3;
    private final ComposableLambdaImpl arg4;
    private final int arg5;
    /**
     * Only 13 is handled. The constructor accepts any byte, and a wrong one fails only when invoke
     * runs.
     */
    private final byte kind;

    fr1(Integer arg0, Function0 arg1, String arg2, String arg3, ComposableLambdaImpl arg4, int arg5, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 13:
                // arg5 is the change mask. OR-ing in 1 sets its force bit before
                // updateChangedFlags adjusts the rest.
                WarnLogger.DrawLabeledSection(arg0, arg1, arg2, arg3, arg4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg5 | 1));
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
