package unnamed;

/**
 * A binding built from two input bindings, chosen by kind. ComponentGraph's kinds 14, 11 and 13 are
 * read by OcrEngineProvider as the OcrConfig, the DialogBridge and the ZoomController; ScreenComponent
 * (kinds 6, 16) and ServiceGraph (kinds 0 to 2) use the two-input form without a module. The
 * constructions are not shown, but for ScreenComponent's kind 16 (below).
 */
public final class CombiningProvider extends KindedBinding {
    public CombiningProvider(OcrViewModule module, ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(module, kind, first, second);
    }

    public CombiningProvider(ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(null, kind, first, second);
    }

    /**
     * ScreenComponent's kind 16 (over the application and the font set) is read by
     * ComponentProvider5 as the ResultDrawer: the ResultRenderer over that font set. GUESS: the
     * renderer takes no context, so the first input is not used.
     */
    @Override
    public Object get() {
        if (this.kind == 16 && this.owner == null) {
            return new ResultRenderer((FontSet) this.inputs[1].get());
        }
        return super.get();
    }
}
