package ru.yandex.searchlib.widget.ext;

/**
 * How a widget's elements are laid out; the renderer reads the lines of the one kind there is,
 * WidgetElementsExpandingLayout.
 */
public interface WidgetElementsLayout {
}
