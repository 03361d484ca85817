/*
 * Preview settings for a widget that shows only the search line. It has no items, no lines and no
 * informers, keeps the search line on and the trend off, and reports no changed preferences.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WidgetSearchLinePreviewSettings extends WidgetPreviewSettings<Void> {
    public WidgetSearchLinePreviewSettings(@NonNull final List<Void> items) {
        // The original count is 0 and getItems is always empty, so hasChanges is true only when
        // the list passed here is not empty.
        super(items, 0);
    }

    @NonNull
    @Override
    public List<Void> getItems() {
        return Collections.emptyList();
    }

    @Override
    public boolean itemsEqual(@NonNull final Void newItem, @NonNull final Void oldItem) {
        return false;
    }

    @NonNull
    @Override
    public ChangedPrefs collectChangedPrefs() {
        // There is nothing to save: an empty key list and a null values bundle.
        return new ChangedPrefs(new ArrayList<String>(), null);
    }

    @NonNull
    @Override
    public List<String> getInformerIds(@NonNull final Context context, final int widgetId) {
        return Collections.emptyList();
    }

    @Override
    public boolean isTrendEnabled(@NonNull final Context context) {
        return false;
    }

    @Override
    public boolean isSearchLineEnabled(@NonNull final Context context) {
        return true;
    }

    @Override
    public int getLinesCount(@NonNull final Context context) {
        return 0;
    }
}
