package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy root view of a BaseViewState (kind 0): built by its createView on first getRoot.
 */
public final class RootViewFactory implements Function0 {
    public final Object target;
    public final byte kind;

    public RootViewFactory(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return ((BaseViewState) this.target).createView();
        }
        throw new UnsupportedOperationException("RootViewFactory kind " + this.kind + ": nothing builds it");
    }
}
