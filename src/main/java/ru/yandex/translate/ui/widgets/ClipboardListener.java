package ru.yandex.translate.ui.widgets;

/**
 * Listener that MonitoringEditText keeps for its paste and copy handling; the translate input
 * controller registers itself, and MonitoringEditText works on that controller.
 */
public interface ClipboardListener {
}
