/*
 * Contract for checking the clipboard; the boolean result tells whether text was passed on.
 */
package ru.yandex.translate.core.quicktr.copydrop;

public interface IClipboardTextManager {
    boolean processClipboard(boolean wantClearCheckStorage);
    boolean checkClipboard();
}
