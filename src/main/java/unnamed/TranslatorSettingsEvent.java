package unnamed;

/**
 * The translator state's value once the session and the settings have values: the latest session
 * state with the mode, source language, target language and options in effect with it.
 */
public final class TranslatorSettingsEvent implements UiEvent {
    public final Object session;
    public final Object mode;
    public final Object source;
    public final Object target;
    public final Object options;

    public TranslatorSettingsEvent(Object session, Object mode, Object source, Object target, Object options) {
        this.session = session;
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.options = options;
    }
}
