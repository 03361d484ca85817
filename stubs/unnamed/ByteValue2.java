// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; TypedHolder's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** A tracking policy value of the SDK (by kind). The stand-in treats every policy as restricted: no advertising identifiers are tracked (GUESS). */
public final class ByteValue2 {
    public final byte kind;

    public ByteValue2(byte kind) {
        this.kind = kind;
    }

    public boolean isRestricted(Context context) {
        return true;
    }
}
