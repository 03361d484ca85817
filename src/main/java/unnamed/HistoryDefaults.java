package unnamed;

/**
 * PatchOwner's input-free binding of the history defaults. FACTORY is the binding, shared.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class HistoryDefaults extends KindedBinding {
    public static final HistoryDefaults FACTORY = new HistoryDefaults();

    private HistoryDefaults() {
        super(null, (byte) -1);
    }
}
