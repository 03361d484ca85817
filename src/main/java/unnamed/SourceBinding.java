package unnamed;

/**
 * One of the photo OCR view's bindings over its OcrDependencies (PatchOwner's graph, kinds 0 to 8):
 * each kind hands on one thing the hosting screen provides. OcrDependencies declares none of them,
 * so what each kind yields is not known and get() fails (KindedBinding), but for the photo
 * screen's (PhotoOcrDependencies).
 */
public final class SourceBinding extends KindedBinding {
    public SourceBinding(OcrDependencies dependencies, byte kind) {
        super(dependencies, kind);
    }

    /**
     * The photo screen's dependencies (PhotoOcrDependencies) answer the kinds its view reads.
     */
    @Override
    public Object get() {
        if (this.owner instanceof PhotoOcrDependencies) {
            return ((PhotoOcrDependencies) this.owner).source(this.kind);
        }
        return super.get();
    }
}
