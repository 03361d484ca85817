package ru.yandex.searchlib.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Start times of the library's timed steps, by name, in milliseconds.
 */
// GUESS: the search popup only reads the map at its steps; nothing in the tree writes a time into
// it, so it stays empty.
public final class TimeLogger {

    public static final ConcurrentHashMap<String, Long> timings = new ConcurrentHashMap<>();

    private TimeLogger() {
    }
}
