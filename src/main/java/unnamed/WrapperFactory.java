package unnamed;

/**
 * One of PatchOwner's bindings that wraps one scoped binding (kinds 0 and 1).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class WrapperFactory extends KindedBinding {
    public WrapperFactory(Object source, byte kind) {
        super(source, kind);
    }
}
