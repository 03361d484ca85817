/*
 * Starts the analytics library adapter at most once per process, through the static flag. It needs
 * auto-tracking to be on and activation to be allowed, and it enables advertising identifier
 * tracking only when ad tracking is not limited.
 */
package unnamed;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaLibraryAdapter;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppMetricaInitializer {
    public final ModuleContext featureGate;
    public final TaggedHolder environment;
    public final Config trackingPolicy;
    public static final AtomicBoolean activated = new AtomicBoolean(false);

    public AppMetricaInitializer(Context context) {
        Config policy = new Config();
        TaggedHolder env = new TaggedHolder(context);
        ModuleContext gate = new ModuleContext(context);
        this.trackingPolicy = policy;
        this.environment = env;
        this.featureGate = gate;
    }

    public final void activate(Context context) {
        // The flag is flipped before the remaining checks. If activation is then disallowed or
        // throws, no later call in the process tries again.
        if (environment.shouldAutoTrack() && activated.compareAndSet(false, true)) {
            Config cfg = trackingPolicy;
            ByteValue2 tracker = (ByteValue2) cfg.advertisingState;
            // The ad-tracking limit is read from the context at activation time.
            boolean trackingEnabled = !tracker.isAdTrackingLimited(context);
            ModuleContext gate = this.featureGate;
            if (gate.activationState.isActivationAllowed()) {
                // Any Throwable is swallowed, so a failed start leaves analytics off without
                // affecting the caller.
                try {
                    AppMetricaLibraryAdapter.activate(context,
                            AppMetricaLibraryAdapterConfig.newConfigBuilder()
                                    .withAdvIdentifiersTracking(trackingEnabled)
                                    .build());
                } catch (Throwable t) {
                    // ignore initialization failures
                }
            }
        }
    }
}
