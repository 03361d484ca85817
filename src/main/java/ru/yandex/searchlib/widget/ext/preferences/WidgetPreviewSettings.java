package ru.yandex.searchlib.widget.ext.preferences;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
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
     * Clamped so a count larger than the list never indexes past its end.
     */
    public final int getVisibleCount() {
        return Math.min(currentCount, items.size());
    }

    public static class ChangedPrefs {

        @NonNull
        public final ArrayList<String> changedKeys;

        @Nullable
        public final Bundle changedValues;

        public ChangedPrefs(@NonNull final ArrayList<String> changedKeys, @Nullable final Bundle changedValues) {
            this.changedKeys = changedKeys;
            this.changedValues = changedValues;
        }
    }
}
