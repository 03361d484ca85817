/*
 * Callback with one no-argument, no-result method for implementers to act on.
 */
package ru.yandex.translate.ui.widgets;

public interface MonitoringEditText$OnPasteTextListener {
    public abstract void onPasteText();
}
