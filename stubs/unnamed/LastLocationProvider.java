// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the last known location the request may carry (none in the stand-in).
package unnamed;

import android.location.Location;

public class LastLocationProvider {
    public Location lastLocation;
}
