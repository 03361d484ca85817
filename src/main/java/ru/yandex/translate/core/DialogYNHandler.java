package ru.yandex.translate.core;

/**
 * Receives the answer of a yes/no dialog.
 */
public interface DialogYNHandler {

    void onPositiveButton();

    void onNegativeButton();
}
