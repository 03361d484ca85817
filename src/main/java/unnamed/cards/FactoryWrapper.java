package unnamed.cards;

import unnamed.CacheIndexStore;
import unnamed.CardListAdapter;
import unnamed.EventInfo;
import unnamed.SpeechPlayer;
import unnamed.SwipeCardsObserver;

/**
 * The speak action of one card of the card-learning stack (CardListAdapter, kind 1; the other
 * meanings of FactoryWrapper in unnamed are other classes): the card's source text is spoken on
 * stream 20 and its translation on stream 21, the streams the adapter registers for the top card,
 * on the screen's speech player.
 */
public final class FactoryWrapper {
    public final CardListAdapter adapter;
    public final EventInfo item;
    public final byte kind;

    public FactoryWrapper(CardListAdapter adapter, EventInfo item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    /** side 0 speaks the source text, side 1 the translation. */
    public void speak(byte side) {
        CacheIndexStore store = (CacheIndexStore) this.adapter.listener.presenter;
        SwipeCardsObserver observer = (SwipeCardsObserver) store.updater;
        SpeechPlayer player = (SpeechPlayer) observer.registry;
        if (side == 0) {
            player.speak(this.item.getText(), this.item.getSourceLanguage(), 20, 0, 0);
        } else {
            player.speak(this.item.getTranslation(), this.item.getTargetLanguage(), 21, 0, 0);
        }
    }
}
