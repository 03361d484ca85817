package ru.yandex.searchlib.informers;

import java.io.IOException;

import ru.yandex.searchlib.network.HttpRequestExecutor;
import ru.yandex.searchlib.network.Parser;

/**
 * Fetches the current data of one informer.
 */
public interface InformerDataRetriever<D extends InformerData> {

    /** The data, or null when there is none. */
    D retrieve() throws IOException, InterruptedException, HttpRequestExecutor.BadResponseCodeException,
            Parser.IncorrectResponseException;
}
