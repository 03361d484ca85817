package unnamed;

/**
 * One of PatchOwner's bindings over one dependency binding (kinds 4 and 5).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class LinkFactory extends KindedBinding {
    public LinkFactory(Object source, byte kind) {
        super(source, kind);
    }
}
