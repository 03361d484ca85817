/*
 * Invoked with a Composer and an Integer, it re-runs Equality.safeProbe with the captured scope,
 * modifier, cache, listener and flags, then returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ConfigUpdateAction implements BinaryFunction {
    public final Modifier store;
    public final ConfigCache cache;
    public final Function0 scope;
    public final ConfigListener listener;
    private final int flags;

    public ConfigUpdateAction(final Function0 scope, final Modifier store,
                              final ConfigCache cache, final ConfigListener listener, final int flags) {
        this.scope = scope;
        this.store = store;
        this.cache = cache;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be an Integer, but its value is ignored and only the captured
        // flags are forwarded; for example, flags 6 become 7 before updateChangedFlags.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The bits passed on are derived from the captured flags with bit 1 set.
        Equality.safeProbe(scope, store, cache, listener, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
