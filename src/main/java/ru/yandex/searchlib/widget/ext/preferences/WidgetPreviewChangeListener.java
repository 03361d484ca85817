package ru.yandex.searchlib.widget.ext.preferences;

/**
 * The widget configuration screen, as the preference screens that change its preview know it.
 */
public interface WidgetPreviewChangeListener {
}
