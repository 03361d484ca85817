package unnamed;

/**
 * A binding of the request and dependency modules that TranslateComponentProvider builds from three
 * inputs, chosen by kind. Kind 5 (the app, a no-input binding, the theme settings) feeds the cached
 * list loader (RequestGraphSwitch5 2); kinds 0 (root binding 17, the ComponentProvider 0 binding,
 * root binding 8) and 1 (the app, a no-input binding, the raw source) feed VariantProvider; kinds
 * 3 and 4 fill DependencyContainer fields (4: the offline translator state).
 */
public final class ContextHolderProvider implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;

    public ContextHolderProvider(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The offline packages' translator state (DependencyContainer.extraContextProvider): the
            // app's FlowHolder and two root bindings, the inputs of TranslatorState, which the
            // offline settings view model takes from the dependency container.
            case 4:
                return new TranslatorState(
                    (FlowHolder) first.get(),
                    (javax.inject.Provider) second.get(),
                    (javax.inject.Provider) third.get()
                );
            // No other kind's product is shown in the app: no class takes these inputs, and the
            // readers only pass the value on. They wait.
            default:
                throw new IllegalStateException("No context binding of kind " + kind);
        }
    }
}
