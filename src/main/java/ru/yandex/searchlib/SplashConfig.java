package ru.yandex.searchlib;

/**
 * How the splash offering the bar and widget is shown: after how many launches, with how many
 * buttons and in which style.
 */
public interface SplashConfig {
    int getSplashCount();

    int getButtonCount();

    int getStyle();

    /**
     * Whether the bar may be shown only by the package the clid manager picks among the apps
     * carrying the library.
     */
    // GUESS: on unless a configuration turns it off
    default boolean shouldCheckOnRivalApplications() {
        return true;
    }
}
