package unnamed;

/**
 * Process-wide holder of the translation engine that TranslateApp.initTranslator creates once.
 */
public final class SecondaryEngineHolder {
    public static TranslationEngine instance;
}
