/*
 * Receives trimmed clipboard text once the manager accepts it as new.
 */
package ru.yandex.translate.core.quicktr.copydrop;

public interface ClipboardTextManager$IClipboardTextChangeListener {
    void onClipboardTextChanged(String text);
}
