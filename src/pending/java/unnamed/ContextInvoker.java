/*
 * Adapts a composable render step to a two-argument Function2. invoke casts its first argument to
 * Composer and renders the stored ComposableLambdaImpl through one of two content renderers,
 * chosen by kind.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextInvoker implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl scope;

    @Override
    public final Object invoke (Object composer, Object changed) {
        // Kind 0 uses ScopedContent.of and any other value uses AltScopedContent.render. Both
        // branches return NoResult.INSTANCE.
        switch (kind) {
            case 0: {
                ScopedContent.of(scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return NoResult.INSTANCE;
            }
            default: {
                AltScopedContent.render(scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return NoResult.INSTANCE;
            }
        }
    }

    public ContextInvoker(ComposableLambdaImpl scope, int flags, byte kind) {
        super();
        this.kind = kind;
        this.scope = scope;
    }
}
