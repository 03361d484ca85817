package ru.yandex.searchlib.deeplinking;

import android.location.Location;

import androidx.collection.ArrayMap;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.route.LocationProvider;

/**
 * Adds the current location to a url: latitude, longitude, accuracy and the age of the fix.
 */
public class FullLocationUrlDecorator extends UrlParamsDecorator {
    private final LocationProvider locationProvider;

    public FullLocationUrlDecorator(final LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    @Override
    public Map<String, String> getParams() {
        final Location location = locationProvider.getLocation();
        if (location == null) {
            return null;
        }
        final Map<String, String> params = new ArrayMap<>(4);
        putLocationParams(location, params);
        return params;
    }

    /**
     * Puts "lat" and "lon" (six decimals, dot as separator, as TrendRequest sends them), and when
     * known "location_accuracy" in metres and "location_recency" in milliseconds.
     */
    public void putLocationParams(final Location location, final Map<String, String> params) {
        final String mask = "%.6f";
        params.put("lat", String.format(Locale.US, mask, location.getLatitude()));
        params.put("lon", String.format(Locale.US, mask, location.getLongitude()));
        // GUESS: names of the accuracy and age parameters.
        if (location.hasAccuracy()) {
            params.put("location_accuracy", Integer.toString(Math.round(location.getAccuracy())));
        }
        final long time = location.getTime();
        if (time > 0) {
            final long recency = Math.max(0, System.currentTimeMillis() - time);
            params.put("location_recency", Long.toString(TimeUnit.MILLISECONDS.toMillis(recency)));
        }
    }
}
