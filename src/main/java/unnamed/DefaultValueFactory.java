package unnamed;

/**
 * ServiceGraph's input-less factory behind its emptyProvider binding (the graph wraps INSTANCE
 * like its other bindings). What it builds is shown nowhere, so get() fails.
 */
public final class DefaultValueFactory implements InstanceProvider {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    private DefaultValueFactory() {
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ServiceGraph.emptyProvider: what this factory builds is not known");
    }
}
