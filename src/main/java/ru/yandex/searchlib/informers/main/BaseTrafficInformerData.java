/*
 * Holds traffic data for a region: a numeric value, a level string, a title, a URL and the region.
 * The constructor upper-cases the level and uses "UNKNOWN" when none is given, so later
 * comparisons see upper-case values.
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

public abstract class BaseTrafficInformerData implements Regional, TrafficInformerData {

    @NonNull
    public final String state;
    public final int value;
    @Nullable
    public final String title;
    @Nullable
    public final String url;
    @NonNull
    public final Region region;

    public BaseTrafficInformerData(final int value, @Nullable final String state,
                                   @Nullable final String title, @Nullable final String url,
                                   @NonNull final Region region) {
        this.value = value;
        // "UNKNOWN" is not a state that MainInformers.isValidState accepts, so traffic with no
        // state fails the bar renderer's hasData.
        this.state = state != null ? state.toUpperCase() : "UNKNOWN";
        this.title = title;
        this.url = url;
        this.region = region;
    }

    @Nullable
    @Override
    public final String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public final String getDescription() {
        // The description is the title itself.
        return title;
    }

    @NonNull
    @Override
    public final Region getRegion() {
        return region;
    }

    @Override
    public final int getValue() {
        return value;
    }

    @NonNull
    @Override
    public final String getLevel() {
        return state;
    }
}
