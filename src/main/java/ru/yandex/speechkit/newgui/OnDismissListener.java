package ru.yandex.speechkit.newgui;

/**
 * Told when the recognizer overlay has finished its closing animation and is gone.
 */
interface OnDismissListener {
    void onDismiss(RecognizerDialogContent dialog);
}
