package ru.yandex.searchlib.deeplinking;

/**
 * Adds the launch steps that open the main informers (weather, traffic, rates). Callers hold and
 * pass a builder; the handlers cast it to the kind they work with.
 */
public interface MainInformersLaunchStrategyBuilder {
}
