/*
 * The four screens SpeakFragment.updateUiState switches between.
 */
package ru.yandex.speechkit.newgui;

enum UiState {
    EMPTY_SCREEN,
    WAIT_SECOND,
    SPEAK,
    PARTIAL_RESULT
}
