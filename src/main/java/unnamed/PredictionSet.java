package unnamed;

import java.util.List;

/**
 * Word predictions for a prefix, as the predictor answers: the position they apply at, the
 * predictions, and whether the prefix ends a word.
 */
public final class PredictionSet {
    public final int pos;
    public final List items;
    public final boolean endOfWord;

    public PredictionSet(int pos, List items, boolean endOfWord) {
        this.pos = pos;
        this.items = items;
        this.endOfWord = endOfWord;
    }
}
