package ru.yandex.searchlib;

import androidx.annotation.Nullable;

/**
 * How the application lets the library show trend queries.
 */
public interface TrendConfig {

    /**
     * Whether trends may be shown at all.
     */
    boolean isTrendEnabled();

    /**
     * Value of the shuffle parameter of the trend request, or null to send none.
     */
    @Nullable
    String getShuffle();
}
