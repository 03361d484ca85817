package unnamed;

/**
 * One of PatchOwner's bindings over one dependency binding (kinds 4 and 5).
 * What it builds is not shown, so get() fails (KindedBinding), but for kind 4.
 */
public final class LinkFactory extends KindedBinding {
    public LinkFactory(Object source, byte kind) {
        super(source, kind);
    }

    /**
     * PatchOwner's kind 4 (over the offline packages, SourceBinding kind 1) is the Wrapper its
     * recognition request retries with (GUESS: matched by the type RequestController takes).
     */
    @Override
    public Object get() {
        if (this.kind == 4) {
            return new Wrapper((OfflineProvider) PhotoOcrDependencies.read(this.owner));
        }
        return super.get();
    }
}
