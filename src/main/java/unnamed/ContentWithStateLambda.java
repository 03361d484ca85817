/*
 * Reruns ActionOwnerHost for Compose's recompose scope, replaying the modifier, provider, content
 * and changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.owner.MutableStateProvider;

/**
 * The recompose-scope block of TextRowHelper.ActionOwnerHost (kind 2): runs it again with the
 * arguments of its last pass.
 */
final class ContentWithStateLambda implements Function2 {
    private final byte kind;
    private final int changed;
    private final Modifier modifier;
    private final MutableStateProvider provider;
    private final ComposableLambda content;

    ContentWithStateLambda(byte kind, int changed, Modifier modifier, MutableStateProvider provider, ComposableLambda content) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.provider = provider;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The int Compose passes as the second argument is ignored; the saved flags are used
        // instead, with the lowest bit set as Compose's generated restart blocks do, and
        // updateChangedFlags adjusts them for the rerun.
        TextRowHelper.ActionOwnerHost(modifier, provider, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
