package unnamed;

/**
 * ScreenComponent's three-input binding (kind 20 over the debug flag, the screen dependencies and the
 * logger binding gives its locale binding). What it builds is not shown.
 */
public final class MergedProvider extends KindedBinding {
    public MergedProvider(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        super(null, kind, first, second, third);
    }
}
