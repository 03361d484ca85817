package ru.yandex.searchlib.search;

/**
 * The optional features of the popup search UI.
 */
// GUESS: nothing in the tree reads a feature from it (the popup only checks that it is set), so it
// declares none.
public interface PopupSearchUiFeaturesConfig {
}
