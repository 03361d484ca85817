package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.widget.ext.WidgetSettings;

/**
 * Widget settings shown in the preview, which can be compared with the original settings.
 */
public abstract class WidgetPreviewSettings<T> implements WidgetSettings {

    /**
     * The original snapshot. getItems returns the current items to compare against it.
     */
    public final List<T> items;
    public final int originalCount;
    public int currentCount;


    public WidgetPreviewSettings(@NonNull final List<T> items, final int originalCount) {
        this.originalCount = originalCount;
        this.items = items;
        currentCount = originalCount;
    }

    public final boolean hasChanges() {
        final List<T> newItems = getItems();

        // A count or size mismatch counts as a change before any item is compared. Only the first
        // currentCount items are compared.
        if (currentCount != originalCount || newItems.size() != items.size()) {
            return true;
        }

        for (int pos = 0; pos < currentCount; pos++) {
            final T item = newItems.get(pos);
            final T oldItem = items.get(pos);
            if (!itemsEqual(item, oldItem)) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    public abstract List<T> getItems();

    public abstract boolean itemsEqual(@NonNull final T newItem, @NonNull final T oldItem);

    @NonNull
    public abstract ChangedPrefs collectChangedPrefs();

    /**
     * The same as collectChangedPrefs.
     */
    @NonNull
    public ChangedPrefs getChangedPrefs() {
        return collectChangedPrefs();
    }

    /**
     * The items as they were when the preview was opened: items here. A kind of preview that edits
     * items in place keeps its own copy and returns that.
     */
    @NonNull
    public List<T> getInitialItems() {
        return items;
    }

    /**
     * Whether two items stand for the same item: itemsEqual unless a kind of preview says
     * otherwise.
     */
    @SuppressWarnings("unchecked")
    public boolean areItemsSame(final Object first, final Object second) {
        return itemsEqual((T) first, (T) second);
    }

    /**
     * Whether the current items differ from the initial ones, in number or at any position.
     */
    public boolean areItemsChanged() {
        final List<T> initialItems = getInitialItems();
        final List<T> currentItems = getItems();
        if (initialItems.size() != currentItems.size()) {
            return true;
        }
        for (int pos = 0; pos < currentItems.size(); pos++) {
            if (!areItemsSame(currentItems.get(pos), initialItems.get(pos))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The background transparency in percent, the same as getBackgroundTransparency.
     */
    public int getTransparency(@NonNull final Context context) {
        return getBackgroundTransparency(context);
    }

    /**
     * The same as isSearchLineEnabled.
     */
    public boolean isSearchlineEnabled(@NonNull final Context context) {
        return isSearchLineEnabled(context);
    }

    /**
     * Clamped so a count larger than the list never indexes past its end.
     */
    public final int getVisibleCount() {
        return Math.min(currentCount, items.size());
    }

    /**
     * The ids of the elements the preview shows on the line. GUESS: none unless a kind of preview
     * shows lines of elements.
     */
    @NonNull
    public List<String> getLineElementIds(@NonNull final Context context, final int line) {
        return Collections.emptyList();
    }

    @Override
    public List<String> getLineElements(final Context context, final int line) {
        return getLineElementIds(context, line);
    }

    /**
     * How many element lines the preview shows. GUESS: the visible count.
     */
    public int getLinesCount(@NonNull final Context context) {
        return getVisibleCount();
    }

    /**
     * The ids of the elements (informers) on all the preview's lines, line after line.
     */
    @NonNull
    public List<String> getInformerIds(@NonNull final Context context, final int widgetId) {
        final List<String> ids = new ArrayList<>();
        final int linesCount = getLinesCount(context);
        for (int line = 0; line < linesCount; line++) {
            ids.addAll(getLineElementIds(context, line));
        }
        return ids;
    }

    /**
     * Whether the preview shows the search line. GUESS: shown unless a kind of preview hides it.
     */
    public boolean isSearchLineEnabled(@NonNull final Context context) {
        return true;
    }

    @Override
    public boolean isSearchLineVisible(final Context context) {
        return isSearchLineEnabled(context);
    }

    /**
     * GUESS: the preview uses the light theme.
     */
    @Override
    public boolean isDarkTheme(final Context context) {
        return false;
    }

    /**
     * GUESS: the widgets' default transparency, 20 percent.
     */
    @Override
    public int getBackgroundTransparency(final Context context) {
        return 20;
    }

    /**
     * Whether the preview must be rebuilt when its items change. GUESS: no.
     */
    public boolean needsRefresh(@NonNull final Context context) {
        return false;
    }

    /**
     * How many elements a preview line holds side by side. GUESS: four, the most a widget line
     * holds.
     */
    public int getSpanCount(@NonNull final Context context) {
        return 4;
    }

    /**
     * Whether the preview's elements show their titles. GUESS: yes.
     */
    public boolean showTitles(@NonNull final Context context) {
        return true;
    }

    public static class ChangedPrefs {

        @NonNull
        public final ArrayList<String> changedKeys;

        @Nullable
        public final Bundle changedValues;

        /** The same as changedKeys. */
        @NonNull
        public final ArrayList<String> keys;

        /** The same as changedValues. */
        @Nullable
        public final Bundle extras;

        public ChangedPrefs(@NonNull final ArrayList<String> changedKeys, @Nullable final Bundle changedValues) {
            this.changedKeys = changedKeys;
            this.changedValues = changedValues;
            this.keys = changedKeys;
            this.extras = changedValues;
        }
    }
}
