package ru.yandex.searchlib.informers.trend;

import androidx.annotation.Nullable;

import ru.yandex.searchlib.informers.InformerData;

/**
 * The trend query informer: the query with the time it was made and the time it expires.
 */
public interface TrendData extends InformerData {

    @Nullable
    String getQuery();

    long getCreationTime();

    long getExpirationTime();

    @Nullable
    String getType();

    @Nullable
    String getSource();

    /**
     * Milliseconds since the trend was made.
     */
    default long getAge() {
        return System.currentTimeMillis() - getCreationTime();
    }

    @Nullable
    default String getMeta() {
        return null;
    }

    @Nullable
    default String getRecommendation() {
        return null;
    }

    @Nullable
    default String getMeaning() {
        return null;
    }

    @Nullable
    default String getRecommendationEntry() {
        return null;
    }
}
