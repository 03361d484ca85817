package unnamed;

import ru.yandex.common.core.LangPair;

/**
 * The translation's footer tells which language pair its translation model is for: the screen shows
 * the pair's source and target (their codes) in a tooltip (TranslationUiEffectsHandler kind 2).
 * Nothing in the tree sends it yet. GUESS: the pair is a LangPair.
 */
public final class LanguagePairEvent implements ModelEvent {
    private final LangPair pair;

    public LanguagePairEvent(LangPair pair) {
        this.pair = pair;
    }

    public LangPair getPair() {
        return pair;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguagePairEvent)) {
            return false;
        }
        LangPair otherPair = ((LanguagePairEvent) other).pair;
        return pair == null ? otherPair == null : pair.equals(otherPair);
    }

    @Override
    public int hashCode() {
        return pair == null ? 0 : pair.hashCode();
    }

    @Override
    public String toString() {
        return "LanguagePairEvent(pair=" + pair + ")";
    }
}
