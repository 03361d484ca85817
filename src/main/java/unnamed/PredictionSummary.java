package unnamed;

import java.util.List;

/**
 * The word predictions that an examples lookup answers with (TranslationTask for an ExampleQuery):
 * the position they apply at, whether the prefix ends a word, and the predicted words. The
 * translate screen hears it through TranslateListener.onExamples.
 */
public final class PredictionSummary {
    public final int position;
    public final boolean endOfWord;
    public final List items;

    public PredictionSummary(int position, boolean endOfWord, List items) {
        this.position = position;
        this.endOfWord = endOfWord;
        this.items = items;
    }

    public final int getPosition() {
        return this.position;
    }

    public final List getItems() {
        return this.items;
    }
}
