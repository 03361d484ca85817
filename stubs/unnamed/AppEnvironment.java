// Stands in for the ads SDK's per-process environment (the SDK's internals are not rebuilt): it only keeps the application context.
package unnamed;

import android.content.Context;

public final class AppEnvironment {
    /** The one environment of the process, created on first use. */
    public static AppEnvironment instance;

    public final Context context;

    public AppEnvironment(Context context, byte kind) {
        this.context = context.getApplicationContext();
    }
}
