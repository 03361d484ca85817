package ru.yandex.searchlib.widget.ext;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * How a widget's elements are laid out: the element ids of each line, top to bottom.
 */
public interface WidgetElementsLayout {

    @NonNull
    List<List<String>> getLines();
}
