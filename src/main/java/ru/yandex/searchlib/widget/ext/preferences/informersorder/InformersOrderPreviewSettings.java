/*
 * Holds the preview state for the single line being edited: the element list, how many of its
 * elements are visible, and flags for span count, refresh, borders, titles and the search line.
 * Element ids are reported only for its own line and only for the visible part of the list.
 * collectChangedPrefs turns a pending change into the "ELEMENTS" key plus the line number.
 */
package ru.yandex.searchlib.widget.ext.preferences.informersorder;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettings;

class InformersOrderPreviewSettings extends WidgetPreviewSettings {

    /**
     * Shared by every instance and handed out in ChangedPrefs; the activity looks for "ELEMENTS"
     * in it when deciding the result.
     */
    public static final ArrayList<String> changedKeys;

    static {
        changedKeys = new ArrayList<>(1);
        changedKeys.add("ELEMENTS");
    }

    public final ArrayList<WidgetElement> elements;
    public final int line;
    public final boolean needsRefresh;
    public final int spanCount;
    public boolean showBorders;
    public final boolean showTitles;
    public final boolean searchLineEnabled;

    public InformersOrderPreviewSettings(List<WidgetElement> elements,
                                  int line, int elementCount,
                                  int spanCount,
                                  boolean needsRefresh,
                                  boolean showBorders,
                                  boolean showTitles,
                                  boolean searchLineEnabled) {
        super(elements, elementCount);
        // getItems returns this copy of the list that was passed in.
        this.elements = new ArrayList<>(elements);
        this.line = line;
        this.spanCount = spanCount;
        this.searchLineEnabled = searchLineEnabled;
        this.needsRefresh = needsRefresh;
        this.showBorders = showBorders;
        this.showTitles = showTitles;
    }

    @Override
    public final List<String> getLineElementIds(Context context, int line) {
        // Any line other than the one being edited reports no elements.
        return (line == this.line) ?
                getElementIds()
                : Collections.<String>emptyList();
    }

    @Override
    public final boolean needsRefresh(Context context) {
        return needsRefresh;
    }

    @Override
    public final int getSpanCount(Context context) { return spanCount; }

    @Override
    public final boolean showTitles(Context context) {
        return showTitles;
    }

    @Override
    public final boolean itemsEqual(Object item, Object otherItem) {
        WidgetElement element = (WidgetElement) item;
        WidgetElement otherElement = (WidgetElement) otherItem;

        // Two nulls count as equal and one null as different. Otherwise elements match by id, so
        // two instances with the same id are the same item.
        if (element == null || otherElement == null) {
            return element == otherElement;
        }

        return element.getId().equals(otherElement.getId());
    }

    @Override
    public final List<WidgetElement> getItems() {
        return elements;
    }

    @Override
    public final ChangedPrefs collectChangedPrefs() {

        // On change, the bundle carries the edited line under "elementsLineNumber". Without a
        // change, the result has an empty key list and a null bundle.
        if (hasChanges()) {
            Bundle bundle = new Bundle(1);
            bundle.putInt("elementsLineNumber", line);
            return new ChangedPrefs(changedKeys, bundle);
        }

        return new ChangedPrefs(new ArrayList<String>(0), null);
    }

    public final List getElementIds() {

        // Ids are taken from the first getVisibleCount() items in list order, so elements past the
        // visible count are left out.
        final int size = getVisibleCount();
        final List<String> elementIds = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            elementIds.add(((WidgetElement) items.get(i)).getId());
        }

        return elementIds;
    }

}
