package unnamed;

/**
 * ScreenComponent2's one-input bindings (kinds 5, 7, 18 and 27). What they build is not shown.
 */
public final class ProviderAdapter extends KindedBinding {
    public ProviderAdapter(ValueProvider4 source, byte kind) {
        super(null, kind, source);
    }
}
