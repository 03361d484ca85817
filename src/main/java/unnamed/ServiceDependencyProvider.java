package unnamed;

/**
 * A binding of the app component that reads one of the bindings of its serviceDependencies holder by
 * kind; like the holder's own bindings it is not cached again.
 */
public final class ServiceDependencyProvider implements ValueProvider4 {
    public final TranslateComponents holder;
    public final byte kind;

    public ServiceDependencyProvider(TranslateComponents holder, byte kind) {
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
