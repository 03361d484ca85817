package ru.yandex.searchlib;

/**
 * Whether the trend query is shown, as the user set it.
 */
public interface TrendSettings {

    boolean isTrendEnabled();

    void setTrendEnabled(boolean value);
}
