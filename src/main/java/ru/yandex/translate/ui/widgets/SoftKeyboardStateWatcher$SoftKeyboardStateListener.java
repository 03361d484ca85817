/*
 * Callback for reacting when the on-screen soft keyboard is shown or hidden.
 */
package ru.yandex.translate.ui.widgets;

public interface SoftKeyboardStateWatcher$SoftKeyboardStateListener {

    void onKeyboardHidden();

    void onKeyboardShown(int keyboardHeight);
}
