package unnamed;

/**
 * A binding of the request and dependency modules that TranslateComponentProvider builds from three
 * inputs, chosen by kind. Kind 5 (the app, a no-input binding, the theme settings) feeds the cached
 * list loader (RequestGraphSwitch5 2); kinds 0 (root binding 17, the ComponentProvider 0 binding,
 * root binding 8) and 1 (the app, a no-input binding, the raw source) feed VariantProvider; kinds
 * 3 and 4 fill DependencyContainer fields that nothing reads.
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
        // No kind's product is shown in the app: no class takes these inputs, and the readers only
        // pass the value on. They wait.
        throw new IllegalStateException("No context binding of kind " + kind);
    }
}
