// Named only by ActionFragment.onDataChanged (kind 1; nothing in the tree calls it): the members it uses, no body.
// Not unnamed.Listener6 (the worker factory listener).
package unnamed.afnode;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function1;

public final class Listener6 implements Function1<Object, Object> {
    public final Consumer dataWrapper;
    public final byte kind;

    public Listener6(Consumer dataWrapper, byte kind) {
        this.dataWrapper = dataWrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        throw new UnsupportedOperationException("Listener6 kind " + this.kind + " (ActionFragment.onDataChanged): body not in the tree");
    }
}
