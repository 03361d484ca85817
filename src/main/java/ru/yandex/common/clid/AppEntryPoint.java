package ru.yandex.common.clid;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The place a search was started from (application, bar, a widget, ...): a type and an id. Clids
 * are resolved per entry point.
 */
public final class AppEntryPoint {

    private static final String EXTRA_TYPE = "entry_point_type";
    private static final String EXTRA_ID = "entry_point_id";

    public static final AppEntryPoint APPLICATION = new AppEntryPoint("application", "application");

    public static final AppEntryPoint BAR = new AppEntryPoint("bar", "bar");

    public static final AppEntryPoint DEFAULT = APPLICATION;

    @NonNull
    public final String type;

    @NonNull
    public final String id;

    public AppEntryPoint(@NonNull String type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Entry point of the widget with the given id.
     */
    @NonNull
    public static AppEntryPoint create(@NonNull String widgetId) {
        return new AppEntryPoint("widget", widgetId);
    }

    /**
     * Reads the entry point that {@link #putToIntent} stored, or null when there is none.
     */
    @Nullable
    public static AppEntryPoint fromBundle(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final String type = bundle.getString(EXTRA_TYPE);
        final String id = bundle.getString(EXTRA_ID);
        return type != null && id != null ? new AppEntryPoint(type, id) : null;
    }

    public void putToIntent(@NonNull Intent intent) {
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppEntryPoint)) {
            return false;
        }
        final AppEntryPoint other = (AppEntryPoint) o;
        return type.equals(other.type) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + id.hashCode();
    }
}
