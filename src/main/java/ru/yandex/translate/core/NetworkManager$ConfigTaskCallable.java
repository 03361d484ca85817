/*
 * Downloads a named JSON config file and returns the parsed config together with the ETag header
 * of the reply. When a previous tag is known it is sent, so the server can tell the file is
 * unchanged. Unlike the api tasks, this class extends NetworkTaskCallable directly, so it adds the
 * srv=android query parameter itself and sets no user agent here.
 */
package ru.yandex.translate.core;

import android.text.TextUtils;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;
import ru.yandex.mt.text.StringUtils;

class NetworkManager$ConfigTaskCallable extends NetworkTaskCallable {
        private final String etag;

        public NetworkManager$ConfigTaskCallable(String path, String etag) {
            super(StringUtils.format("https://static.example/android/configs/{0}.json", path), 2500);
            this.etag = etag;
        }

        @Override
        protected NetworkRequest createRequest() {
            NetworkRequest request = super.createRequest();
            // TextUtils.isEmpty is true for both null and "", so a download with no stored tag
            // sends no If-None-Match header.
            if (!TextUtils.isEmpty(etag)) {
                request.addHeader("If-None-Match", etag);
            }
            request.addQueryParam("srv", "android");
            return request;
        }

        @Override
        protected Object parseResponse(NetworkResponse response) throws Exception {
            return parseConfig(response);
        }

        protected NetworkManager$ConfigTaskResult parseConfig(NetworkResponse response) throws Exception {
            String data = response.string();
            JsonYandexConfig config = JsonParser.parseJson(data, JsonYandexConfig.class);
            // A null parse result becomes an exception, so the task fails instead of delivering an
            // empty config.
            if (config == null) {
                throw new Exception("Invalid config!");
            }
            // The reply's ETag travels with the config, so a caller can pass it back as etag on a
            // later request.
            return new NetworkManager$ConfigTaskResult(config, response.header("ETag"));
        }
    }
