package unnamed.owner;

import kotlin.jvm.functions.Function1;

/**
 * Callback kind 11: the DisposableEffect block TextRowHelper.rememberActionOwner keys on its owner.
 * Only ActionOwnerHost reaches it, and nothing calls that but its own restarter: the constructor
 * it calls, no body known.
 */
public final class Callback implements Function1 {
    public final ActionOwner owner;
    public final byte kind;

    public Callback(ActionOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("Callback kind " + this.kind + " (TextRowHelper.rememberActionOwner): no body in the tree");
    }
}
