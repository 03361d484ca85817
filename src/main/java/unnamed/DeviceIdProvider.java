/*
 * Wraps a Context and returns the AppMetrica device ID for it on each getDeviceId call.
 */
package unnamed;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaYandex;

public final class DeviceIdProvider {
    public final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public final String getDeviceId() {
        return AppMetricaYandex.getDeviceId(this.context);
    }
}
