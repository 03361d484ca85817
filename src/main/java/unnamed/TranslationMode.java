package unnamed;

/**
 * How the text is translated: the regular fast translation or the LLM one. Code branches on the
 * ordinals, so the order of the constants matters.
 */
public enum TranslationMode {
    TRANSLATION,
    LLM
}
