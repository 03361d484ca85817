package unnamed;

/**
 * The value source binding of the request module (ComponentFactory3 27 wraps it in a
 * ValueSourceHolder): TranslateComponentProvider builds it over root binding 16, the context
 * bindings of kinds 0 and 1 (ContextHolderProvider) and root binding 18.
 */
public final class VariantProvider implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;

    public VariantProvider(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // Which value source it builds from these is shown nowhere in the app: it waits.
        throw new IllegalStateException("No value source binding");
    }
}
