package ru.yandex.searchlib.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import java.util.List;

import ru.yandex.searchlib.route.LocationProvider;

/**
 * The freshest last known location of the device's location providers. Nothing is requested from
 * the providers, and without a location permission no location is known.
 */
public class LocationProviderImpl implements LocationProvider {
    private final Context context;

    public LocationProviderImpl(final Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Location getLocation() {
        return getLastKnownLocation(Long.MAX_VALUE);
    }

    /** The last known location if it is no older than maxAgeMillis, else null. */
    public Location getLocation(final long maxAgeMillis) {
        return getLastKnownLocation(maxAgeMillis);
    }

    /** The freshest last known location no older than maxAgeMillis, or null. */
    public Location getLastKnownLocation(final long maxAgeMillis) {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            final List<String> providers = locationManager.getProviders(true);
            for (final String provider : providers) {
                final Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) {
            return null;
        }
        final long ageMillis = (SystemClock.elapsedRealtimeNanos() - best.getElapsedRealtimeNanos()) / 1000000L;
        return ageMillis <= maxAgeMillis ? best : null;
    }

    private boolean hasPermission(final String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
