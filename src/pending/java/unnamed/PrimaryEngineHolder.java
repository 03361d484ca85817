package unnamed;

/**
 * Process-wide holder of the translation engine that TranslateApp creates before the secondary
 * one, once per process.
 */
public final class PrimaryEngineHolder {
    public static TranslationEngine instance;
}
