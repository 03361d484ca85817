package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * A translate controller's backend whose body is not in the tree: the online and the LLM translators
 * (NonetFactory kind 2, TypedProviderFactory kind 2) are the TranslationDispatcher under the
 * Translator interface, and the two are not joined yet (TypedProviderFactoryRest). It takes listeners
 * and clears sessions, so the controller can be built and cancel its work; it accepts no request, so
 * the controller answers each translation with no result. GUESS: the plainest behaviour that builds.
 */
public final class WaitingTranslator implements Translator {
    /** What waits, for the message of a call that needs the real backend. */
    public final String what;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public WaitingTranslator(String what) {
        this.what = what;
    }

    @Override
    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean accepts(TranslationRequest request) {
        return false;
    }

    @Override
    public void startTranslation(TranslationRequest request, int session) {
        throw new IllegalStateException("Not built: " + what);
    }

    @Override
    public void clear(int session) {
    }

    @Override
    public Object translate(String key, String languageFrom, boolean flag, String languageTo, long timestamp, Continuation continuation) {
        throw new IllegalStateException("Not built: " + what);
    }
}
