package unnamed;

/**
 * A binding of the app component that reads one of the bindings of its externalDependencies holder by
 * kind; like the holder's own bindings it is not cached again.
 */
public final class ExternalDependencyProvider implements ValueProvider4 {
    public final RequestFactory holder;
    public final byte kind;

    public ExternalDependencyProvider(RequestFactory holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Which binding of the holder each kind reads is shown nowhere in the app, and no
            // reader takes the value of these kinds: none is read here.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
