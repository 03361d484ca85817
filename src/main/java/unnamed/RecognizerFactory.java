package unnamed;

/**
 * PatchOwner's recognizer binding, built from the context and five dependency bindings.
 * GUESS: the view's switches (see get()).
 */
public final class RecognizerFactory extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public RecognizerFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    /**
     * The presenter reads it as its TimerControl: the view's switches. GUESS: what the inputs add is
     * not shown; they are not read (PhotoOcrSwitches).
     */
    @Override
    public Object get() {
        return new PhotoOcrSwitches();
    }
}
