package unnamed;

/**
 * The experiment options of the app: config holds their values, read by flag name with a
 * default (for example the "llm_options" character cap).
 */
public final class OptionsStore {
    public final PrefsStore config;

    public OptionsStore(PrefsStore config) {
        this.config = config;
    }
}
