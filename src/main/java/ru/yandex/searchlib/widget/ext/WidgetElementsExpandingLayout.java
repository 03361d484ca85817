package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

/**
 * Lays a widget's elements out in lines: each line holds the stored element ids of that line
 * that have an element, at most the settings' elements per line, for as many lines as the widget
 * has room for.
 * GUESS: the rules, from the layout settings' limits; the line model keeps the ids the renderer
 * asks the element provider for, the arrangement the elements placed.
 */
public class WidgetElementsExpandingLayout implements WidgetElementsLayout {

    /**
     * The element ids of each laid out line, top to bottom.
     */
    public static class LineModel {
        @NonNull
        public final ArrayList<List<String>> lines = new ArrayList<>();
    }

    /**
     * The elements placed, line after line.
     */
    public static class Arrangement {
        @NonNull
        public final List<WidgetElement> elements = new ArrayList<>();
    }

    @NonNull
    public final LineModel lineModel = new LineModel();

    @NonNull
    public final Arrangement arrangement = new Arrangement();

    /**
     * @param linesCount how many lines the widget has room for; kept within the settings' minimum
     *                   and maximum lines
     * @param keepEmptyLines whether a line left without elements stays in the line model (so line
     *                       numbers keep their places) or is dropped
     */
    public WidgetElementsExpandingLayout(@NonNull Context context,
                                         @NonNull WidgetLayoutSettings settings,
                                         @NonNull WidgetElementProvider elementProvider,
                                         int linesCount,
                                         boolean keepEmptyLines) {
        int lines = Math.max(settings.getMinLinesCount(), Math.min(settings.getMaxLinesCount(), linesCount));
        int maxElementsInLine = settings.getMaxElementsInLine();
        for (int line = 0; line < lines; line++) {
            List<String> ids = settings.getLineElements(context, line);
            List<String> lineIds = new ArrayList<>();
            if (ids != null) {
                for (String id : ids) {
                    if (lineIds.size() >= maxElementsInLine) {
                        break;
                    }
                    WidgetElement element = elementProvider.getElement(id);
                    if (element != null) {
                        lineIds.add(id);
                        arrangement.elements.add(element);
                    }
                }
            }
            if (!lineIds.isEmpty() || keepEmptyLines) {
                lineModel.lines.add(lineIds);
            }
        }
    }

    /**
     * Lays the elements out again, as the constructor does, for new settings or a new size: the
     * lines and the arranged elements are replaced.
     */
    public void prepareLayout(@NonNull Context context,
                              @NonNull WidgetLayoutSettings settings,
                              @NonNull WidgetElementProvider elementProvider,
                              int linesCount,
                              boolean keepEmptyLines) {
        final WidgetElementsExpandingLayout layout =
                new WidgetElementsExpandingLayout(context, settings, elementProvider, linesCount, keepEmptyLines);
        lineModel.lines.clear();
        lineModel.lines.addAll(layout.lineModel.lines);
        arrangement.elements.clear();
        arrangement.elements.addAll(layout.arrangement.elements);
    }
}
