package com.yandex.suggest.network;

import com.yandex.searchlib.network2.HttpRequestExecutorFactory;

/**
 * The request executor factory a suggest configuration gets when it sets none: plain HTTP
 * executors with the SDK's default timeouts, no caches and no logging.
 */
// GUESS: the timeouts are NetworkParameters.DEFAULT's; the app id tag (unused by the executors)
// is 0.
public final class SSDKHttpRequestExecutorFactory extends HttpRequestExecutorFactory {

    public SSDKHttpRequestExecutorFactory() {
        super(0, NetworkParameters.DEFAULT.connectTimeoutMs, NetworkParameters.DEFAULT.readTimeoutMs,
                false, null, false);
    }
}
