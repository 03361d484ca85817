package unnamed;

/**
 * A graph binding over an instance (a context or a fragment) and, in PatchOwner's form, one more
 * binding, by kind (PatchOwner kind 5, StoriesDetailsFragment3 kind 7).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class ContextFactory extends KindedBinding {
    /**
     * The inputs, in the callers' order.
     */
    public final Object[] sources;

    public ContextFactory(Object instance, byte kind) {
        super(instance, kind);
        this.sources = new Object[] {instance};
    }

    public ContextFactory(Object instance, Object input, byte kind) {
        super(instance, kind);
        this.sources = new Object[] {instance, input};
    }
}
