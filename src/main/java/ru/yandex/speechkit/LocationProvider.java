package ru.yandex.speechkit;

import android.location.Location;

/**
 * Supplies the device location sent with requests.
 */
public interface LocationProvider {
    Location getLocation();
}
