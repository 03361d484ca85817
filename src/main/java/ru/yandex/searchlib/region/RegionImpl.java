package ru.yandex.searchlib.region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Region with its numeric id, title and an optional subtitle (the country).
 */
public class RegionImpl implements Region {

    public final int id;

    @NonNull
    public final String title;

    @Nullable
    public final String subtitle;

    public RegionImpl(int id, @NonNull String title, @Nullable String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
