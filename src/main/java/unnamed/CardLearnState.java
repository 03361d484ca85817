package unnamed;

import java.util.List;

/**
 * Progress of one card-learning session, kept by the screen's presenter (CacheIndexStore.key):
 * the current card index, how many cards were learned, the cards still to show and the cards
 * done. CardLearnActivity creates it with kind 0, and loadTrainingData resets it before each
 * load.
 */
public final class CardLearnState {
    public final byte kind;
    public int currentIndex;
    public int learnedCount;
    public List items;
    public List doneItems;

    public CardLearnState(byte kind) {
        this.kind = kind;
    }
}
