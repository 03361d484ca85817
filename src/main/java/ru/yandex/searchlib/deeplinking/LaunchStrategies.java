package ru.yandex.searchlib.deeplinking;

/**
 * Final and empty; it carries no state and cannot be subclassed.
 */
public final class LaunchStrategies {
}
