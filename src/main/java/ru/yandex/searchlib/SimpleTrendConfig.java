package ru.yandex.searchlib;

import androidx.annotation.Nullable;

/**
 * A fixed trend configuration.
 */
public class SimpleTrendConfig implements TrendConfig {

    private final boolean trendEnabled;

    @Nullable
    private final String shuffle;

    public SimpleTrendConfig(final boolean trendEnabled, @Nullable final String shuffle) {
        this.trendEnabled = trendEnabled;
        this.shuffle = shuffle;
    }

    /**
     * Trends on, with no shuffle parameter sent.
     */
    // GUESS: the application's only call takes this one; whether it turns trends on or off is not
    // shown by any caller in the tree.
    public static SimpleTrendConfig enabled() {
        return new SimpleTrendConfig(true, null);
    }

    @Override
    public boolean isTrendEnabled() {
        return trendEnabled;
    }

    @Nullable
    @Override
    public String getShuffle() {
        return shuffle;
    }
}
