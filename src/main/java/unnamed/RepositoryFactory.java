package unnamed;

/**
 * A graph binding of a repository: PatchOwner's over five bindings, and by kind C3poHistoryFragment's (kind 0).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class RepositoryFactory extends KindedBinding {
    /**
     * The input bindings, in the callers' order.
     */
    public final Object[] sources;

    public RepositoryFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    public RepositoryFactory(Object first, Object second, Object third, byte kind) {
        super(null, kind);
        this.sources = new Object[] {first, second, third};
    }
}
