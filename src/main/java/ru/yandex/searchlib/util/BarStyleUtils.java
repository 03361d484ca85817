package ru.yandex.searchlib.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.SynchronizableBarSettings;

/**
 * Names of the notification bar styles: "squared", "light_rounded", "dark_rounded" and
 * "yellow_bordered".
 */
public final class BarStyleUtils {
    private BarStyleUtils() {
    }

    /**
     * A known style name as it is; null or an unknown name gives "squared".
     */
    @NonNull
    public static String normalizeBarStyle(@Nullable final String style) {
        if (style != null) {
            switch (style) {
                case "squared":
                case "light_rounded":
                case "dark_rounded":
                case "yellow_bordered":
                    return style;
            }
        }
        return "squared";
    }

    /**
     * The name a bar style is reported under: the known style name, "squared" for an unknown one.
     */
    @NonNull
    public static String getStyleName(@Nullable final String style) {
        return normalizeBarStyle(style);
    }

    /**
     * The style used while none is stored: the given one, if it is a known style.
     */
    @NonNull
    public static String getDefaultBarStyle(@Nullable final String style) {
        return normalizeBarStyle(style);
    }

    /**
     * The bar style now in use: the one stored in the bar settings, else the given default,
     * normalised to a known style.
     */
    @NonNull
    public static String getBarStyle(@Nullable final String defaultStyle) {
        final BarSettings settings = SearchLibInternalCommon.isInitialized()
                ? SearchLibInternalCommon.getBarSettings() : null;
        if (settings instanceof SynchronizableBarSettings) {
            return normalizeBarStyle(((SynchronizableBarSettings) settings).getBarStyle());
        }
        return normalizeBarStyle(defaultStyle);
    }
}
