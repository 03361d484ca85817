package ru.yandex.searchlib.widget.ext.preferences;

/**
 * Told when the settings that the widget preview shows have changed.
 */
public interface WidgetPreviewSettingsChangeListener {

    void onPreviewSettingsChanged();
}
