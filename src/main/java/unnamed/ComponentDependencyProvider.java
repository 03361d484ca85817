package unnamed;

/**
 * A binding of the app component that reads one of the bindings of its componentDependencies holder by
 * kind; like the holder's own bindings it is not cached again.
 */
public final class ComponentDependencyProvider implements ValueProvider4 {
    public final DependencyContainer holder;
    public final byte kind;

    public ComponentDependencyProvider(DependencyContainer holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** Kind 2's holder, made on first use. */
    private unnamed.translategraph.ResultHolder workersHolder;

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 2 is the offline package workers' factory holder: DelegatingProvider's default
            // kind (septKind8) reads it as the ResultHolder, SextFactory kind 21 (the
            // CredentialRequestChecker) as its Connector. Which binding of the holder gives it is not
            // shown. GUESS: one holder over the offline workers' factory (OfflineWorkersFactory).
            case 2:
                synchronized (this) {
                    if (workersHolder == null) {
                        workersHolder = new unnamed.translategraph.ResultHolder(new OfflineWorkersFactory());
                    }
                    return workersHolder;
                }
            // Which binding of the holder kinds 0 and 1 read is shown nowhere in the app, and no
            // reader takes their value: none is read here.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
