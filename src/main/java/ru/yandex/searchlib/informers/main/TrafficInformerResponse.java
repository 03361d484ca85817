package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Response with the data for the simple traffic informer: the jam level, its colour state (icon),
 * a description and a link, plus the place it is for.
 */
public class TrafficInformerResponse extends MainInformerResponse {

    public final int rate;
    @Nullable
    public final String icon;
    @Nullable
    public final String description;
    @Nullable
    public final String url;
    @Nullable
    public final Double latitude;
    @Nullable
    public final Double longitude;

    public TrafficInformerResponse(int rate,
                                   @Nullable String icon,
                                   @Nullable String description,
                                   @Nullable String url,
                                   @Nullable Double latitude,
                                   @Nullable Double longitude,
                                   long loadTime,
                                   long ttl) {
        super(loadTime, ttl);
        this.rate = rate;
        this.icon = icon;
        this.description = description;
        this.url = url;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean isValid() {
        // GUESS: valid when the level and the colour state are ones the bar can show.
        return MainInformers.isValidLevel(rate) && MainInformers.isValidState(icon);
    }

    @NonNull
    @Override
    public final String getInformerType() {
        return "traffic";
    }
}
