/*
 * Declares a single source from which callers obtain the device's current Location.
 */
package ru.yandex.searchlib.route;

import android.location.Location;

public interface LocationProvider {
    Location getLocation();
}
