package ru.yandex.searchlib.common;

import java.util.concurrent.TimeUnit;

/**
 * Shared library settings.
 */
public final class Config {

    /**
     * How old, in milliseconds, a last known location may be and still be used (LocationUtils).
     */
    // GUESS: half an hour; the tree gives no value.
    public static final long a = TimeUnit.MINUTES.toMillis(30);

    private Config() {
    }
}
