package ru.yandex.searchlib.informers;

/**
 * Data of one informer (weather, traffic, rates, ...) as shown by the bar and widgets.
 */
public interface InformerData {
}
