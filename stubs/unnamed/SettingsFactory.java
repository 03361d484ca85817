// Stand-in for the ads SDK's cross-platform plugin detection (Flutter / React Native / Unity wrappers): the app is a plain Android app, so there is none.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettingsFactory implements Function0 {
    public static final SettingsFactory DEFAULT = new SettingsFactory();

    /** The PluginType the SDK runs under, or null for a plain Android app. */
    @Override
    public Object invoke() {
        return null;
    }
}
