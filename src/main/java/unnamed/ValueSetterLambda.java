package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Named only by ComposeBlockLambda2 kind 9, which nothing builds: the callback (kind 15) it hands to
 * ModifierExtensions.withCallback with the state it sets; no body known.
 */
public final class ValueSetterLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ValueSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("ValueSetterLambda kind " + kind + " (ComposeBlockLambda2 kind 9): no body known");
    }
}
