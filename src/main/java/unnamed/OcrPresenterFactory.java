package unnamed;

/**
 * PatchOwner's binding of its OcrPresenter2 (read back as ocrSession), built from the view and thirteen bindings.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class OcrPresenterFactory extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public OcrPresenterFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }
}
