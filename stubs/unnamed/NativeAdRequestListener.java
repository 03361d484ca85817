// Stand-in for the ads SDK's native-ad request listener: told when a mediation request completes.
package unnamed;

import android.content.Context;

public interface NativeAdRequestListener {
    void onRequestCompleted(Context context, PreloadRequest request);
}
