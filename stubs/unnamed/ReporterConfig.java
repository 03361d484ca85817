// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Which reporter an event goes to. */
public final class ReporterConfig {
    public final Context context;
    public final byte kind;

    public ReporterConfig(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
