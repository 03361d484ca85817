package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Fetches transliterations with its request on the given dispatcher, through its cache. */
public final class TransliterationService {
    public final TransliterationRequest request;
    public final CoroutineDispatcher dispatcher;
    public final TransliterationCache cache;

    public TransliterationService(TransliterationRequest request, CoroutineDispatcher dispatcher, TransliterationCache cache) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.cache = cache;
    }
}
