package unnamed;

/**
 * Base of the graph bindings whose switch bodies are not in the tree: a binding chosen by kind
 * over the graph's module (or parent component) and the input bindings it was built with. The
 * graphs show only how each one is wired, not what it builds, so get() fails for every kind that
 * a subclass does not answer.
 */
public abstract class KindedBinding implements InstanceProvider, javax.inject.Provider<Object> {
    /**
     * The binding's index in the merged switch; -1 for the forms built without one.
     */
    public final byte kind;
    /**
     * The module or parent component the binding reads, or null.
     */
    public final Object owner;
    /**
     * The input bindings, in constructor order.
     */
    public final ValueProvider4[] inputs;

    protected KindedBinding(Object owner, byte kind, ValueProvider4... inputs) {
        this.owner = owner;
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        throw new IllegalStateException(getClass().getSimpleName() + " kind " + this.kind + ": what this binding builds is not known");
    }
}
