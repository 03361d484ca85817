/*
 * Holds the settings of the HTTP executors and makes a new HttpRequestExecutor from them on each
 * create() call. All fields are public and final, so every executor from one factory gets the same
 * timeouts, cache flag, logger and verbosity.
 */
package com.yandex.searchlib.network2;

/**
 * Creates {@link HttpRequestExecutor}s that share the factory's timeouts and logger.
 */
public class HttpRequestExecutorFactory implements RequestExecutorFactory {

    public final int appId;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean useCaches;
    public final Logger logger;
    public final boolean verbose;

    public HttpRequestExecutorFactory(int appId,
                                      int connectTimeout,
                                      int readTimeout,
                                      boolean useCaches,
                                      Logger logger,
                                      boolean verbose) {
        this.appId = appId;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.useCaches = useCaches;
        this.logger = logger;
        this.verbose = verbose;
    }

    @Override
    public <R extends Response> HttpRequestExecutor<R> create() {
        // Each call returns a fresh instance; the response type comes from the caller's target
        // type.
        return new HttpRequestExecutor<>(connectTimeout, readTimeout, useCaches, logger, verbose);
    }
}
