/*
 * Immutable pair of a parsed config and the ETag header that came with it; the constructor takes
 * the config first and the tag second.
 */
package ru.yandex.translate.core;

import ru.yandex.common.json.JsonYandexConfig;

public class NetworkManager$ConfigTaskResult {
        public final String etag;
        public final JsonYandexConfig config;

        public NetworkManager$ConfigTaskResult(JsonYandexConfig config, String etag) {
            this.etag = etag;
            this.config = config;
        }
    }
