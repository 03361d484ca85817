/*
 * Supplies the AppMetrica reporter for apiKey. It first activates the holder's initializer with
 * the context. If the feature gate is on, it then activates a reporter whose config is built from
 * apiKey alone. It returns AppMetrica.getReporter for that key.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.ReporterConfig;

public final class AppMetricaReporterProvider extends Lambda implements Function0 {
    public final Config holder;
    public final Context context;
    public final ModuleContext config;
    public final String apiKey;

    public AppMetricaReporterProvider(Config holder, Context context, ModuleContext config, String apiKey) {
        super(0);
        this.holder = holder;
        this.context = context;
        this.config = config;
        this.apiKey = apiKey;
    }

    @Override
    public final Object invoke() {
        ((AppMetricaInitializer) holder.initializer).activate(context);
        // The gate is read on every invoke, so each call made while it is on attempts activation
        // again.
        if (config.featureGate.isEnabled()) {
            try {
                AppMetrica.activateReporter(context, ReporterConfig.newConfigBuilder(apiKey).build());
            } catch (Throwable t) {
                // a failed activation still falls back to the existing reporter
            }
        }
        return AppMetrica.getReporter(context, apiKey);
    }
}
