// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Encodes an ad request body for the URL; the stand-in passes it on unchanged. */
public class RequestEncoder {
    public String encode(Context context, String json) {
        return json;
    }
}
