/*
 * Bar settings backed by the synchronized notification preferences: the style comes from the
 * stored "bar_style" string, the bar always reports enabled, and each informer's state is read
 * from the preferences.
 */
package ru.yandex.searchlib.notification;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.util.BarStyleUtils;

public class SynchronizableBarSettings implements BarSettings {
    public final NotificationPreferences preferences;

    public SynchronizableBarSettings(@NonNull final NotificationPreferences preferences) {
        this.preferences = preferences;
    }

    public final String getBarStyle() {
        // When no style is stored, BarStyleUtils picks the default, given "squared" as its
        // argument.
        return preferences.getPrefs().getString("bar_style", BarStyleUtils.getDefaultBarStyle("squared"));
    }

    @Override
    public final boolean isBarEnabled() {
        return true;
    }

    @Override
    public final boolean isInformerEnabled(@NonNull final String informerId) {
        return preferences.isInformerEnabled(informerId);
    }
}
