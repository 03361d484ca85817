/*
 * Callback that AudioHelper invokes after the start sound ends or cannot be played.
 */
package ru.yandex.speechkit.newgui;

interface AudioCompletionCallback {
    void onCompletion();
}
