// Stand-in for the maker's analytics SDK (AppMetrica plugin error details): carries nothing.
package io.appmetrica.analytics.plugins;

public final class PluginErrorDetails {
    private PluginErrorDetails() {
    }
}
