/*
 * Declares a back-press callback whose boolean result goes back to its caller.
 */
package ru.yandex.mt.translate.lang_chooser.handlers;

public interface OnBackPressedHandler {
    boolean onBackPressed();
}
