package ru.yandex.searchlib.widget.ext;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * WidgetExt's default contents: the element lines a new widget shows.
 */
public class WidgetExtDefaultConfig implements WidgetDefaultConfig {

    /**
     * The ids of the elements, one list per line.
     */
    @NonNull
    public final List<List<String>> elementLines;

    /**
     * The ids of all the elements, line after line: the element lines not split into groups, as
     * WidgetInfoProvider.getPackageNames and getPackageNameGroups relate.
     */
    @NonNull
    public final List<String> packageNames;

    public WidgetExtDefaultConfig(@NonNull final List<List<String>> elementLines) {
        this.elementLines = elementLines;
        final List<String> names = new ArrayList<>();
        for (List<String> line : elementLines) {
            names.addAll(line);
        }
        this.packageNames = Collections.unmodifiableList(names);
    }
}
