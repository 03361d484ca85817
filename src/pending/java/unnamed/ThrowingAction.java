package unnamed;

public final class ThrowingAction extends ValueCallback2 {
    public ThrowingAction() {
    }

    @Override
    public final Object apply(ValueHolder9 directions2) {
        // apply never returns: throwing null raises a NullPointerException.
        throw null;
    }
}
