package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * The callbacks of one suggestion or examples lookup (SuggestTask starts them on a TranslateCache),
 * on the main thread. Either way the session's task is done and unregistered. Kind 0 takes the
 * suggestions (a FirstSecondPair, as the offline predictor answers a SuggestQuery) and kind 2 the
 * examples (a PredictionSummary, its answer to an ExampleQuery), and hands them to each listener of
 * the cache (the TranslateController) for the session. Kinds 1 and 3 take the error of the same
 * lookups; the listeners then get no result (null), as for an unsupported pair (GUESS: the error
 * path is shown nowhere).
 */
public final class ExampleCallback implements Consumer {
    public final TranslateCache cache;
    public final int session;
    public final Object query;
    public final byte kind;

    public ExampleCallback(TranslateCache cache, int session, Object query, byte kind) {
        this.cache = cache;
        this.session = session;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        TranslateCache cache = this.cache;
        cache.tasks.remove(this.session);
        for (Object listener : new ArrayList(cache.listeners)) {
            TranslateController controller = (TranslateController) listener;
            switch (this.kind) {
                case 0:
                    controller.showSuggestions(this.session, (FirstSecondPair) value);
                    break;
                case 1:
                    controller.showSuggestions(this.session, null);
                    break;
                case 2:
                    controller.showExamples(this.session, (PredictionSummary) value);
                    break;
                default:
                    controller.showExamples(this.session, null);
                    break;
            }
        }
    }
}
