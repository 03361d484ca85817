// Stands in for the ads SDK's shared image loader that CreativeUtils.getSharedInstance builds once (kept in secondaryInstance); not unnamed.PushMessageHandler (the push handler). Loads nothing.
package unnamed.adsdk;

import android.content.Context;

import unnamed.TypedFactory;

public final class PushMessageHandler {
    public static volatile PushMessageHandler secondaryInstance;

    public final Context context;
    public final TypedFactory config;

    public PushMessageHandler(Context context, TypedFactory config) {
        this.context = context;
        this.config = config;
    }
}
