package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * The callbacks of one sentence lookup (the language detection SuggestTask starts on a DictionaryStore), on
 * the main thread. Either way the session's task is done and unregistered. Kind 0 takes the result, a
 * TextHolder (null when nothing was found), and hands it to each listener of the store (the
 * TranslateController) for the session. Kind 1 takes the error and reports nothing (GUESS: the error path is
 * shown nowhere), so the pending sentence stays unanswered and the next equal query looks it up again.
 */
public final class SentenceCallback implements Consumer {
    public final DictionaryStore store;
    public final int session;
    public final SentenceQuery query;
    public final byte kind;

    public SentenceCallback(DictionaryStore store, int session, SentenceQuery query, byte kind) {
        this.store = store;
        this.session = session;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        DictionaryStore store = this.store;
        store.registry.remove(this.session);
        if (this.kind != 0) {
            return;
        }
        for (Object listener : new ArrayList(store.listeners)) {
            ((TranslateController) listener).onTextFetched(this.session, (TextHolder) value);
        }
    }
}
