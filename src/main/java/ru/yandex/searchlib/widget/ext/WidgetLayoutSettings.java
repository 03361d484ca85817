package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

/**
 * Layout limits of a widget (lines, elements per line), its version and the elements of each line.
 */
public interface WidgetLayoutSettings {

    int getVersion();

    int getMaxElementsInLine();

    int getMaxLinesCount();

    int getMinLinesCount();

    List<String> getLineElements(Context context, int lineNumber);
}
