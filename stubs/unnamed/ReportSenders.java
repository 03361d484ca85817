// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Sends SDK report events; the stand-in SDK reports nothing. */
public final class ReportSenders {
    private ReportSenders() {
    }

    public static Sender forContext(Context context, ReporterConfig config) {
        return new Sender();
    }

    public static final class Sender {
        public void send(Object event) {
        }
    }
}
