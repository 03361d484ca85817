package ru.yandex.searchlib.widget.ext.preferences;

import androidx.annotation.NonNull;

/**
 * Allows attaching and detaching preview settings change listeners.
 */
public interface WidgetPreviewSettingsChangeObserver {
    /**
     * Remove with the same instance that was added.
     */
    void addChangeListener(@NonNull final WidgetPreviewSettingsChangeListener listener);

    void removeChangeListener(@NonNull final WidgetPreviewSettingsChangeListener listener);
}
