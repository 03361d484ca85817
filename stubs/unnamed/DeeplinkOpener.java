// Stand-in for the ads SDK's deeplink opener of an ad's "deeplink" action.
package unnamed;

import android.content.Context;

public class DeeplinkOpener {
    public final Context context;
    public final Object extras;
    public final byte kind;

    public DeeplinkOpener(Context context, Object extras, byte kind) {
        this.context = context;
        this.extras = extras;
        this.kind = kind;
    }
}
