package ru.yandex.searchlib;

/**
 * How the splash offering the bar and widget is shown: after how many launches, with how many
 * buttons and in which style.
 */
public interface SplashConfig {
    int getSplashCount();

    int getButtonCount();

    int getStyle();
}
