package com.yandex.searchlib.network2;

/**
 * Creates request executors.
 */
public interface RequestExecutorFactory {

    <R extends Response> RequestExecutor<R> create();

    /**
     * A builder of an executor of the older network layer (ru.yandex.searchlib.network), for
     * callers that set their own timeouts. The type is raw so that the caller's variable gives the
     * response type.
     */
    @SuppressWarnings("rawtypes")
    default ru.yandex.searchlib.network.HttpRequestExecutor.Builder createBuilder() {
        return ru.yandex.searchlib.network.HttpRequestExecutor.newBuilder();
    }

    /**
     * An executor of the older network layer (ru.yandex.searchlib.network), built from
     * createBuilder with its settings; the caller's variable gives the response type.
     */
    @SuppressWarnings("unchecked")
    default <R extends ru.yandex.searchlib.network.Response> ru.yandex.searchlib.network.HttpRequestExecutor<R> createRequestExecutor() {
        final ru.yandex.searchlib.network.HttpRequestExecutor.Builder<R> builder = createBuilder();
        return builder.build();
    }
}
