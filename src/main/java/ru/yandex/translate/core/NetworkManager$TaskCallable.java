/*
 * Base for the api requests: every request built by the parent gets the shared user agent and
 * srv=android added, while subclasses supply the URL, timeout and response parsing.
 */
package ru.yandex.translate.core;

import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkTaskCallable;
import ru.yandex.translate.utils.NetworkUtils;

abstract class NetworkManager$TaskCallable<V> extends NetworkTaskCallable<V> {
        public NetworkManager$TaskCallable(String url, int timeout) {
            super(url, timeout);
        }

        @Override
        protected NetworkRequest createRequest() {
            NetworkRequest request = super.createRequest();
            request.setUserAgent(NetworkUtils.USER_AGENT);
            request.addQueryParam("srv", "android");
            return request;
        }
    }
