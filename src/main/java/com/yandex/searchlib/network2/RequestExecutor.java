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
}
