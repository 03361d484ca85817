package unnamed;

/**
 * Binds the translator state to the translate components (binding 24 of the two-input switch).
 */
public final class TranslatorBinder {
    public final TranslatorState state;
    public final TranslateComponents components;

    public TranslatorBinder(TranslatorState state, TranslateComponents components) {
        this.state = state;
        this.components = components;
    }
}
