package unnamed;

/**
 * ServiceGraph's one-input bindings (kinds 1 to 4). What they build is not shown.
 */
public final class DerivedProvider extends KindedBinding {
    public DerivedProvider(ValueProvider4 source, byte kind) {
        super(null, kind, source);
    }
}
