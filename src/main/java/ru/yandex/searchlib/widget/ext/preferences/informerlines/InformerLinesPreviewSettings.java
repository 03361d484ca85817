/*
 * Keeps the preview state of the informer-lines widget as it is being edited. The constructor
 * stores each value twice: once as the initial value and once as the live value that the settings
 * screens change. The preview getters report the live values. getChangedPrefs compares each live
 * value with its initial one and names the groups that differ.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettings;

class InformerLinesPreviewSettings extends WidgetPreviewSettings<List<WidgetElement>> {

    public final ArrayList<List<WidgetElement>> initialItems;

    public final int initialTransparency;

    public int transparency;

    public final boolean initialTrendEnabled;

    public boolean trendEnabled;

    public final boolean initialPersonalCollectionsEnabled;

    public boolean personalCollectionsEnabled;

    public final boolean initialSearchlineEnabled;

    public boolean searchlineEnabled;

    /**
     * Fixed at construction; the common screen hides the search line checkbox when this is set.
     */
    public final boolean searchlineFixed;

    public Region region;

    public Region initialRegion;

    public final int maxLineCount;

    public InformerLinesPreviewSettings(final List<List<WidgetElement>> items, final int visibleCount,
                                        final int transparency, final boolean trendEnabled,
                                        final boolean personalCollectionsEnabled, final boolean searchlineEnabled,
                                        final boolean searchlineFixed, final Region region,
                                        final int maxLineCount) {
        super(items, visibleCount);
        // Copies only the outer list, so reordering or removing lines leaves the initial order
        // intact, while the line lists themselves are shared.
        this.initialItems = new ArrayList<>(items);
        this.initialTransparency = transparency;
        this.transparency = transparency;
        this.initialTrendEnabled = trendEnabled;
        this.trendEnabled = trendEnabled;
        this.initialPersonalCollectionsEnabled = personalCollectionsEnabled;
        this.personalCollectionsEnabled = personalCollectionsEnabled;
        this.initialSearchlineEnabled = searchlineEnabled;
        this.searchlineEnabled = searchlineEnabled;
        this.searchlineFixed = searchlineFixed;
        this.region = region;
        this.initialRegion = region;
        this.maxLineCount = maxLineCount;
    }

    @Override
    public boolean isTrendEnabled(final Context context) {
        return trendEnabled;
    }

    @Override
    public WidgetPreviewSettings.ChangedPrefs getChangedPrefs() {
        // Capacity 2 is only the starting size; the list can grow to six names.
        final ArrayList<String> changed = new ArrayList<>(2);
        if (areItemsChanged()) {
            changed.add("LINES");
        }
        if (initialTransparency != transparency) {
            changed.add("TRANSPARENCY");
        }
        if (initialTrendEnabled != trendEnabled) {
            changed.add("TREND");
        }
        if (initialPersonalCollectionsEnabled != personalCollectionsEnabled) {
            changed.add("PERSONAL_COLLECTIONS");
        }
        if (initialSearchlineEnabled != searchlineEnabled) {
            changed.add("SEARCHLINE");
        }
        final Region oldRegion = this.initialRegion;
        final Region newRegion = this.region;
        // Two regions are compared by id; if either is null, they match only when both are null.
        // For example, an initial null and a region with id 5 adds REGION, while two regions that
        // both have id 5 do not.
        final boolean regionChanged = (oldRegion != null && newRegion != null)
                ? ((RegionImpl) oldRegion).id != ((RegionImpl) newRegion).id
                : oldRegion != newRegion;
        if (regionChanged) {
            changed.add("REGION");
        }
        return new WidgetPreviewSettings.ChangedPrefs(changed, null);
    }

    @Override
    public List<String> getLineElementIds(final Context context, final int line) {
        // A line index outside the items throws from List.get.
        final List<WidgetElement> elements = items.get(line);
        final ArrayList<String> ids = new ArrayList<>(elements.size());
        for (WidgetElement element : elements) {
            ids.add(element.getId());
        }
        return ids;
    }

    @Override
    public int getTransparency(final Context context) {
        return transparency;
    }

    @Override
    public boolean isSearchlineEnabled(final Context context) {
        return searchlineEnabled;
    }

    @Override
    public boolean areItemsSame(final Object first, final Object second) {
        // Lines match only when they are the same list object, not when their contents are equal.
        return (List<?>) first == (List<?>) second;
    }

    @Override
    public List<List<WidgetElement>> getInitialItems() {
        return initialItems;
    }

    /**
     * The lines as edited now; items is the list the screens change in place, and initialItems
     * keeps the lines as they were.
     */
    @Override
    public List<List<WidgetElement>> getItems() {
        return items;
    }

    @Override
    public boolean itemsEqual(final List<WidgetElement> newItem, final List<WidgetElement> oldItem) {
        return areItemsSame(newItem, oldItem);
    }

    @Override
    public WidgetPreviewSettings.ChangedPrefs collectChangedPrefs() {
        return getChangedPrefs();
    }

    /**
     * The preview shows the transparency being edited.
     */
    @Override
    public int getBackgroundTransparency(final Context context) {
        return getTransparency(context);
    }

    /**
     * The preview shows the search line as it is being edited.
     */
    @Override
    public boolean isSearchLineEnabled(final Context context) {
        return isSearchlineEnabled(context);
    }
}
