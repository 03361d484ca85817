package unnamed;

import android.content.Context;

/** The ad source used where an ad flag is on and the device's country is allowed. */
public final class AppAdSource {
    public final Context context;

    public AppAdSource(Context context) {
        this.context = context;
    }
}
