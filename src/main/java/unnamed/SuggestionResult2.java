package unnamed;

import java.util.List;

/**
 * The suggestions to show under the input (built by AppUtils from the word predictions): the
 * entries, and whether the typed prefix ends a word.
 */
public final class SuggestionResult2 {
    public final List items;
    public final boolean endOfWord;

    public SuggestionResult2(List items, boolean endOfWord) {
        this.items = items;
        this.endOfWord = endOfWord;
    }

    public final List getItems() {
        return this.items;
    }
}
