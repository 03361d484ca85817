package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

/**
 * A favorite whose learning score changed, with the time of the change in seconds.
 */
@Keep
public class FavItemUpdate extends FavItemRequestBase {
    private Double timestamp;
    private Integer score;

    public Double getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
