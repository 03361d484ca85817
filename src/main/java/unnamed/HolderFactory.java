package unnamed;

/**
 * One of PatchOwner's bindings over a single instance (the view or its context; kinds 26 to 29).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class HolderFactory extends KindedBinding {
    public HolderFactory(Object source, byte kind) {
        super(source, kind);
    }
}
