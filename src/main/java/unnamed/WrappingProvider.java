package unnamed;

/**
 * ServiceGraph's two-input binding (kind 1). What it builds is not shown.
 */
public final class WrappingProvider extends KindedBinding {
    public WrappingProvider(ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(null, kind, first, second);
    }
}
