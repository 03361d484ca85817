// Stands in for the ads SDK's script request dispatcher (OM SDK script loading), which keeps the context its requests run in; not
// unnamed.CallbackDispatcher (font results).
package unnamed.adsdk;

import android.content.Context;

public final class CallbackDispatcher {
    public final Context context;

    public CallbackDispatcher(Context context) {
        this.context = context;
    }
}
