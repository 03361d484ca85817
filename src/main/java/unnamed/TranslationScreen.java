package unnamed;

/**
 * What the translate screen offers for the chosen translation mode (ModeResolver picks it): the
 * regular fast translation, the LLM translation, or the promo of the LLM translation.
 */
public enum TranslationScreen {
    // GUESS: the order follows TranslationMode (TRANSLATION, LLM), with the promo last.
    FAST_TRANSLATE,
    AI_TRANSLATE,
    PROMO
}
