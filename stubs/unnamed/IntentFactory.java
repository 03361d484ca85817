// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Builds the intent that opens a deeplink. */
public class IntentFactory {
    public static Intent create(Context context, unnamed.adsdk.DeeplinkAction action) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.url));
        if (action.packageName != null) {
            intent.setPackage(action.packageName);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
