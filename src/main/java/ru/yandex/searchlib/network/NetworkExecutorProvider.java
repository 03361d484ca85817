package ru.yandex.searchlib.network;

import com.yandex.searchlib.network2.RequestExecutorFactory;

/**
 * Gives the factory of the request executors that the retrievers (config, examples, informers,
 * trends, startup) send their requests through.
 */
public interface NetworkExecutorProvider {

    RequestExecutorFactory getRequestExecutorFactory();

    /** Same as getRequestExecutorFactory. */
    default RequestExecutorFactory getExecutorFactory() {
        return getRequestExecutorFactory();
    }
}
