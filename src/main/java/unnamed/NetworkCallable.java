package unnamed;

import java.util.concurrent.Callable;

/**
 * The online form of SuggestTask's lookups (sentence, suggestions, examples): the store's online
 * parts (the client and its three strings, as TranslatorFacade fills them), the query, and the
 * mapper that turns the service's answer into the listeners' result.
 */
public final class NetworkCallable implements Callable {
    public final Object client;
    public final Object config;
    public final Object parser;
    public final Object tracker;
    public final Object query;
    public final Object mapper;

    public NetworkCallable(Object client, Object config, Object parser, Object tracker, Object query, Object mapper) {
        this.client = client;
        this.config = config;
        this.parser = parser;
        this.tracker = tracker;
        this.query = query;
        this.mapper = mapper;
    }

    /**
     * No result: the callback then hands null to the listeners, as SuggestTask does for a blank
     * text or an unsupported pair.
     */
    @Override
    public Object call() {
        // GUESS: the lookup service's address, parameters and answer format are not in the tree.
        return null;
    }
}
