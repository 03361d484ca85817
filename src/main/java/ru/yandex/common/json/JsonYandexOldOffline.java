/*
 * Holder for an offline section, the type that parseConfigOldOffline binds; @Keep stops shrinking
 * from stripping it before reflective JSON binding.
 */
package ru.yandex.common.json;

import androidx.annotation.Keep;

@Keep
public class JsonYandexOldOffline {
    private JsonYandexConfig.Offline offline;

    public JsonYandexConfig.Offline getOffline() {
        return this.offline;
    }

    public void setOffline(JsonYandexConfig.Offline offline) {
        this.offline = offline;
    }
}
