/*
 * Shared constants and checks for the main informers: the set of informer type names, plus
 * validation of a traffic state string and a numeric level.
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.Nullable;

import java.util.HashSet;

public final class MainInformers {

    public static final HashSet<String> informerTypes;

    static {
        informerTypes = new HashSet<>(3);
        informerTypes.add("traffic");
        informerTypes.add("weather");
        informerTypes.add("currency");
    }

    public static boolean isValidState(@Nullable final String state) {
        // Case is ignored, and a null state gives false.
        return "GREEN".equalsIgnoreCase(state)
                || "YELLOW".equalsIgnoreCase(state)
                || "RED".equalsIgnoreCase(state)
                || "GREY".equalsIgnoreCase(state);
    }

    public static boolean isValidLevel(final int level) {
        // The range is inclusive: 0 and 10 pass, -1 and 11 fail.
        return level >= 0 && level <= 10;
    }
}
