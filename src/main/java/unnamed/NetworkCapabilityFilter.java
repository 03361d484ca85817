package unnamed;

import android.net.NetworkCapabilities;

import androidx.collection.ArrayMap;

import ru.yandex.translate.core.TranslateApp;

/**
 * The capability filter of NetworkMonitor (CallbackDispatcher4's test, kind 4, on its own): a
 * network counts when it has internet; with the "network_status_logging" flag on, each check is
 * also reported.
 */
public final class NetworkCapabilityFilter implements ObjectPredicate2 {
    public final ActivityHolder settings;
    public final TranslateHolder networkLogger;

    public NetworkCapabilityFilter(ActivityHolder settings, TranslateHolder networkLogger) {
        this.settings = settings;
        this.networkLogger = networkLogger;
    }

    @Override
    public boolean test(Object obj) {
        NetworkCapabilities capabilities = (NetworkCapabilities) obj;
        // 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED. Only hasInternet
        // decides the result; validated is only reported.
        boolean hasInternet = capabilities.hasCapability(12);
        boolean validated = capabilities.hasCapability(16);
        // Reporting defaults to off, and the returned value never depends on it.
        if (this.settings.getBooleanFlag("network_status_logging", false)) {
            TranslateAnalytics analytics = this.networkLogger.analytics;
            ArrayMap params = new ArrayMap(0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            params.put("hasInternet", hasInternet ? "1" : "0");
            Analytics.putAndReport(params, "hasValidated", validated ? "1" : "0", "network_capabilities", params);
        }
        return hasInternet;
    }
}
