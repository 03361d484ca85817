package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

/**
 * An added favorite that already has a learning score, sent with the time of its last change in
 * seconds.
 */
@Keep
public class FavItemAddWithScore extends FavItemAdd {
    private final Integer score;
    private final Double timestamp;

    public FavItemAddWithScore(int score, double timestamp) {
        this.score = score;
        this.timestamp = timestamp;
    }

    public Integer getScore() {
        return score;
    }

    public Double getTimestamp() {
        return timestamp;
    }
}
