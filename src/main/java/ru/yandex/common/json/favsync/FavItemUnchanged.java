package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

/**
 * A favorite with no local change, sent with the time of its last learning change in seconds.
 */
@Keep
public class FavItemUnchanged extends FavItemRequestBase {
    private Double timestamp;

    public Double getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }
}
