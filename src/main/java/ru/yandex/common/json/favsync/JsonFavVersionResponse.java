package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

/**
 * The current version of the favorites on the server.
 */
@Keep
public class JsonFavVersionResponse {
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
