package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A translation backend used by TranslateController: the regular one or the LLM one. Work is kept
 * per session id.
 */
public interface Translator {

    /**
     * Registers a listener, a TranslationStreamCallback, that gets the results and errors of the
     * translations this backend runs.
     */
    void addListener(Object listener);

    /**
     * Whether this backend can translate the request at all.
     */
    boolean accepts(TranslationRequest request);

    /**
     * Starts translating; the result reaches the controller through its callbacks.
     */
    void startTranslation(TranslationRequest request, int session);

    /**
     * Drops the work in flight for the session.
     */
    void clear(int session);

    /**
     * Suspending translation of one text; returns the result or the suspension marker.
     */
    Object translate(String key, String languageFrom, boolean flag, String languageTo, long timestamp, Continuation continuation);
}
