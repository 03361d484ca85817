package unnamed;

/**
 * Told when a translation arrives from outside the input: text received with its language pair and
 * translation, or a saved translation opened or selected.
 */
public interface TranslationResultListener {
    void onTextReceived(String text, String langPair, String translation);

    void onTranslationOpened(SavedTranslation trResult);

    void onTranslationSelected(SavedTranslation trResult);
}
