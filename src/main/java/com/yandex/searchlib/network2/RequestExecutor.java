package com.yandex.searchlib.network2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs requests and returns their parsed responses.
 */
public interface RequestExecutor<R extends Response> {

    R execute(Request<R> request)
            throws IOException, BadResponseCodeException, IncorrectResponseException, InterruptedException;

    /**
     * Runs the request on the given executor service.
     */
    Future<R> execute(Request<R> request, ExecutorService executorService);

    /**
     * Runs a request of the older network layer (ru.yandex.searchlib.network) and returns its
     * parsed response, with that layer's exceptions. By default the connection's own timeouts
     * apply.
     */
    default <Q extends ru.yandex.searchlib.network.Response> Q execute(ru.yandex.searchlib.network.Request<Q> request)
            throws IOException, ru.yandex.searchlib.network.HttpRequestExecutor.BadResponseCodeException,
            ru.yandex.searchlib.network.Parser.IncorrectResponseException, InterruptedException {
        return ru.yandex.searchlib.network.HttpRequestExecutor.<Q>newBuilder().build().execute(request);
    }
}
