package ru.yandex.searchlib.widget.ext;

/**
 * The contents a kind of widget starts with before the user configures it. The widget's info
 * provider holds one and casts it to its own kind (WidgetExtDefaultConfig for WidgetExt).
 */
public interface WidgetDefaultConfig {
}
