// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.os.Bundle;

/** Sends a message bundle through a messenger; the stand-in sends nothing and answers a finished message. */
public class MessengerHolder {
    public unnamed.adsdk.SentMessage send(Bundle data) {
        return new unnamed.adsdk.SentMessage();
    }
}
