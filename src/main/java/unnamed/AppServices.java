/*
 * Immutable holder that bundles an Android Context, a ScreenHolder and an ActivityHolder so the
 * three can be passed around as one value.
 */
package unnamed;

import android.content.Context;

public final class AppServices {

    public final Context context;
    public final ScreenHolder screenHolder;
    public final ActivityHolder activityHolder;

    public AppServices(Context context, ScreenHolder screenHolder, ActivityHolder activityHolder) {
        this.context = context;
        this.screenHolder = screenHolder;
        this.activityHolder = activityHolder;
    }
}
