package unnamed;

/**
 * A binding of ComponentGraph built from two input bindings (kind 5, over the shared view binding and
 * the token holder). What it builds is not shown.
 */
public final class PairedProvider extends KindedBinding {
    public PairedProvider(OcrViewModule module, ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(module, kind, first, second);
    }
}
