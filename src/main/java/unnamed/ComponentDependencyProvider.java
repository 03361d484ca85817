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

    @Override
    public final Object get() {
        switch (kind) {
            // Which binding of the holder each kind reads is shown nowhere in the app, and no
            // reader takes the value of kinds 0 and 1: none is read here. Kind 2 is the offline
            // package workers' factory holder: DelegatingProvider's default kind (septKind8) reads
            // it as the ResultHolder, SextFactory kind 21 (the CredentialRequestChecker) as its
            // Connector; which binding of the holder gives it is not shown, so it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
