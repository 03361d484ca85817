// Stands in for the ads SDK's per-key registry of its own report clients (obtainSingleton; R8 left it under the name AndroidUtils, which the app's unnamed.AndroidUtils also holds): every key gets the one shared client, which has no reporter (as when the SDK's data sending is off), so nothing is sent.
package unnamed.adsdk;

import android.content.Context;

import kotlin.LazyKt;

import unnamed.MetricaClient;

public final class AndroidUtils {
    private static final MetricaClient CLIENT = new MetricaClient(null, LazyKt.lazyOf(null), false, Runnable::run);

    private AndroidUtils() {
    }

    public static MetricaClient obtainSingleton(Context context, Object key) {
        return CLIENT;
    }
}
