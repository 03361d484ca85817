package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation screen's view model of suggested items: the items, their state as a flow, the
 * item whose sound is playing (by id, and the item itself), and the target language they are for.
 */
public final class SuggestStore extends ViewModel {
    public Object items;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public Integer playingId;
    public Object playingItem;
    /** The dictionary cards' link back to the input presenter (null until one is attached). */
    public DictionaryCallback callback;
    public String language;
    /** Formats the texts of the dictionary entries into the cards' pieces. */
    public final TextFormatter formatter = new TextFormatter();
    /**
     * What the suggestions ask the fragment to do with a piece of the translation (TranslationEvents:
     * speak, translate, log a selection, show suggestions, open the menu); the fragment collects
     * them while its view is started. R8 name g.
     */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow<Object> g = events;

    // R8 letter i = callback (the fragment sets it in onCreate and clears it with its view).
    public final DictionaryCallback getI() {
        return callback;
    }

    public final void setI(DictionaryCallback callback) {
        this.callback = callback;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The dictionary cards (DictionaryCard) as a list: state holds them as published by
     * OcrTranslatePresenter (a list, or an ItemList); nothing before the first answer.
     */
    public final java.util.List cards() {
        return cardsOf(state.getValue());
    }

    /** The cards in a value of state (a list, or an ItemList; anything else: none). */
    public static java.util.List cardsOf(Object value) {
        if (value instanceof java.util.List) {
            return (java.util.List) value;
        }
        if (value instanceof ItemList) {
            return ((ItemList) value).items;
        }
        return java.util.Collections.emptyList();
    }
}
