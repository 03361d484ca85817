/*
 * Two parameterless callbacks, one for a primary and one for a secondary action.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface DialogToolbarListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
