package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * The callbacks of one DictionaryRepository lookup, on the main thread. Kind 0 takes the result:
 * it is cached when found and reported to the listeners (null when there is no entry). Kind 1 takes
 * the error and reports it. Either way the session's task is done and unregistered.
 */
public final class DictionaryTaskCallback implements Consumer {
    public final DictionaryRepository repository;
    public final int session;
    public final ImmutableParams params;
    public final byte kind;

    public DictionaryTaskCallback(DictionaryRepository repository, int session, ImmutableParams params, byte kind) {
        this.repository = repository;
        this.session = session;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        DictionaryRepository repository = this.repository;
        repository.tasks.remove(this.session);
        ArrayList<ExamplesResultCallback> listeners = new ArrayList<>(repository.listeners);
        if (this.kind == 0) {
            TranslationResultState result = (TranslationResultState) value;
            if (result != null) {
                repository.cache.put(this.params, result);
            }
            for (ExamplesResultCallback listener : listeners) {
                listener.onResult(this.session, this.params, result);
            }
        } else {
            for (ExamplesResultCallback listener : listeners) {
                listener.onError(this.session);
            }
        }
    }
}
