/*
 * Lets a fragment take a back press; true means it was handled.
 */
package ru.yandex.mt.tr_dialog_mode.handlers;

public interface OnBackPressedHandler
{
    boolean handleBackPressed();
}
