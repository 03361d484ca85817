package ru.yandex.searchlib.widget.ext.preferences.informerlines;

/**
 * The screen that holds the preview settings of the informer lines.
 */
public interface InformerLinesPreviewSettingsProvider {
}
