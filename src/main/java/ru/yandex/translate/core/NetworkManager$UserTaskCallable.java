/*
 * Base for requests made on behalf of a user: every subclass uses a 2000 timeout, sends data as
 * the JSON body and uuid as the auth token, on top of the user agent and srv added by
 * NetworkManager$TaskCallable.
 */
package ru.yandex.translate.core;

import ru.yandex.mt.network.NetworkRequest;

abstract class NetworkManager$UserTaskCallable<V> extends NetworkManager$TaskCallable<V> {
        private final String uuid;
        private final String data;

        public NetworkManager$UserTaskCallable(String url, String uuid, String data) {
            super(url, 2000);
            this.uuid = uuid;
            this.data = data;
        }

        @Override
        protected NetworkRequest createRequest() {
            NetworkRequest request = super.createRequest();
            request.setJsonBody(data);
            request.setAuthToken(uuid);
            return request;
        }
    }
