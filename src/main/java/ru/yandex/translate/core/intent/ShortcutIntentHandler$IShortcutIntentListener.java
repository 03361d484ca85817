/*
 * Receives the integer code of a chosen shortcut.
 */
package ru.yandex.translate.core.intent;

public interface ShortcutIntentHandler$IShortcutIntentListener {

    void onShortcutSelected(int type);
}
