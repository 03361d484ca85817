package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** Static helpers on a context. */
public final class CoroutineFlows {
    /**
     * ScreenComponent2's input-free binding kept here by the shrinker (its emptyListProvider, read by
     * ProviderFactory6 kinds 3 and 4). What it builds is not shown.
     */
    public static final InstanceProvider EMPTY_FLOW = new UnshownFactory("ScreenComponent2.emptyList");

    private CoroutineFlows() {
    }

    /** The device's country as a lower-case ISO code: the SIM's, else the default locale's. */
    public static String getCountry(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        String country = tm != null ? tm.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toLowerCase(Locale.ROOT);
    }

    /** Collects the flow in the scope (launchIn). */
    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.flow.Flow<?> flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    /** The pulse count histogram of that name, bounds and bucket count (created on first use). */
    public static com.yandex.pulse.histogram.HistogramBase newHistogram(String name, int min, int max, int bucketCount) {
        return com.yandex.pulse.histogram.Histograms.createCountHistogram(name, min, max, bucketCount);
    }

    /**
     * Named only by TypeAdapterE.create (ValueProvider.create, which nothing calls): the animation
     * spec of its fling from a start value, a velocity and default bits; no body known.
     */
    public static androidx.compose.animation.core.FloatAnimationSpec modeFor(float start, float velocity, int defaults) {
        throw new UnsupportedOperationException("CoroutineFlows.modeFor (TypeAdapterE.create): no body known");
    }
}
