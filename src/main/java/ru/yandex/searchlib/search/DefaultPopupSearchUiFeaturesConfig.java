package ru.yandex.searchlib.search;

/**
 * The features config the popup search UI uses unless told otherwise.
 */
public class DefaultPopupSearchUiFeaturesConfig implements PopupSearchUiFeaturesConfig {
}
