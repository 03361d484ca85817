/*
 * Supplies the device's last known network-based location, or a blank placeholder Location when
 * neither location permission is granted or no fix is cached, so getLocation never returns null.
 */
package ru.yandex.speechkit.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import ru.yandex.speechkit.LocationProvider;

class LocationProviderInternal$DefaultLocationProvider implements LocationProvider {

    private Context context;

    public LocationProviderInternal$DefaultLocationProvider(Context context) {
        // Keeps the application context rather than the passed one, so an activity given here is
        // not retained.
        this.context = context.getApplicationContext();
    }

    @Override
    public Location getLocation() {
        Location result = null;

        // Only query the last known location when a location permission is granted
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager)
                    context.getSystemService(Context.LOCATION_SERVICE);

            // Only the network provider is read; a GPS fix is ignored even when fine location is
            // granted.
            result = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        if (result == null) {
            // The fallback carries default zero coordinates and no time.
            result = new Location("");
        }

        return result;
    }

}
