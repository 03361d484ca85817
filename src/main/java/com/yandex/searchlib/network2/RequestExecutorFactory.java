package com.yandex.searchlib.network2;

/**
 * Creates request executors.
 */
public interface RequestExecutorFactory {

    <R extends Response> RequestExecutor<R> create();
}
