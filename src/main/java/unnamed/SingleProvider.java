package unnamed;

/**
 * A binding of ComponentGraph's OcrViewModule that takes no input (kinds 26 to 29). What it
 * builds is not shown.
 */
public final class SingleProvider extends KindedBinding {
    public SingleProvider(OcrViewModule module, byte kind) {
        super(module, kind);
    }
}
