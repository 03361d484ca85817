/*
 * Builds a MetricaClient for a context: it picks one of two AppMetrica keys, creates a lazily
 * built reporter holder only when module settings allow data sending, and registers a per-context
 * key in a shared registry before returning the new client.
 */
package unnamed;

import android.content.Context;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class MetricaInitializer {
    public static final AppLogger ___LOGGER___ = ListCache.getLogger();
    public static volatile MetricaClient instance;

    public static MetricaClient createMetrica(Context context, StartupParams startupParams, Config config) {
        MetricaHolder taggedHolder;
        Config build = new Config();
        ModuleContext moduleContext = ByteHolder.getModuleContext(context);
        // Which key is used depends on ComposerUpdater.isAlternateKey for this context.
        String str = ComposerUpdater.isAlternateKey(context) ? "<APPMETRICA_API_KEY_1>" : "<APPMETRICA_API_KEY_2>";
        boolean isDataSendingEnabled = moduleContext.settings.isDataSendingEnabled();
        boolean z = false;
        try {
            if (isDataSendingEnabled) {
                // The reporter provider runs only on first access of the Lazy.
                Lazy reporterProvider = LazyKt.lazy(new AppMetricaReporterProvider(config, context, moduleContext, str));
                taggedHolder = new MetricaHolder(reporterProvider, moduleContext.settings);
            } else {
                // With sending off, AppMetrica's global data sending is disabled and the client
                // gets no holder.
                AppMetrica.setDataSendingEnabled(false);
                taggedHolder = null;
            }
        } catch (Throwable th) {
            taggedHolder = null;
        }
        Lazy taskProvider = LazyKt.lazy(new TaskInvoker(context, (byte) 25));
        // A null startupParams counts as disabled.
        if (startupParams != null && startupParams.metricaEnabled) {
            z = true;
        }
        final MetricaClient metricaClient = new MetricaClient(taggedHolder, taskProvider, z, ExecutorFactory.getInstance().getExecutor());
        final ContextCacheKey cacheKey = new ContextCacheKey(context, build);
        KeyRegistry registry = ListUtils.getInstance();
        // Check and insert run under the lock; an existing entry for an equal key is left as it
        // is.
        synchronized (KeyRegistry.sFallbackLock) {
            if (!((HashMap) registry.value).containsKey(cacheKey)) {
                ((HashMap) registry.value).put(cacheKey, null);
            }
        }
        return metricaClient;
    }
}
