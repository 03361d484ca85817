// Stand-in for the ads SDK's startup parameters store: no startup request is made, so there are never any params.
package unnamed;

import android.content.Context;

import unnamed.adsdk.ConfigHolder;

public final class StartupParamsStore {
    public static final StartupParamsStore INSTANCE = new StartupParamsStore();

    /** The stored params, or null while none were received. */
    public StartupParams load(Context context) {
        return null;
    }

    public StartupParams get(Context context) {
        return load(context);
    }

    public StartupParams getStartupParams(Context context) {
        return load(context);
    }

    /** The app info the startup response carries: none, as no startup request is made. */
    public ConfigHolder getAppInfo(Context context) {
        return null;
    }
}
