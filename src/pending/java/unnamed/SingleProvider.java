package unnamed;

/**
 * A binding of ComponentGraph's ViewHelper module that takes no input (kinds 26 to 29). What it
 * builds is not shown.
 */
public final class SingleProvider extends KindedBinding {
    public SingleProvider(ViewHelper module, byte kind) {
        super(module, kind);
    }
}
