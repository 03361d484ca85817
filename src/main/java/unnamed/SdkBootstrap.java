package unnamed;

import android.content.Context;

/**
 * Starts the SDK side of the app once per process: keeps the application context and the start
 * parameters (dispatcher and client options) for the SDK parts that read them later. A second
 * start replaces the parameters.
 */
public final class SdkBootstrap {
    public static volatile Context appContext;
    public static volatile InitParams params;

    private SdkBootstrap() {
    }

    public static void start(Context context, InitParams initParams) {
        appContext = context.getApplicationContext();
        params = initParams;
    }
}
