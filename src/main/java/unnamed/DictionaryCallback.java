package unnamed;

/**
 * The dictionary cards' link back to the translate screen's input presenter (target, a
 * TranslateInputPresenter): the first entry's words are posted to it as translate state and their
 * speaker icons follow its TTS state. Held by the SuggestStore that builds the cards.
 */
public final class DictionaryCallback {
    public final Object target;

    public DictionaryCallback(Object target) {
        this.target = target;
    }
}
