package ru.yandex.translate.ui;

/**
 * Told by RelativeLayoutDetectsSoftKeyboard when the soft keyboard appears or disappears.
 */
public interface KeyboardListener {

    void onKeyboardVisibilityChanged(boolean isShown);
}
