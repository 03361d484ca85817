/*
 * Bundles an app preferences object, an Android Context and an activity holder as final fields,
 * set once by the constructor.
 */
package unnamed;

import android.content.Context;

public final class AppDependencies {
    public final AppPreferences config;
    public final Context context;
    public final ActivityHolder tracker;

    public AppDependencies(AppPreferences config, Context context, ActivityHolder tracker) {
        this.config = config;
        this.context = context;
        this.tracker = tracker;
    }
}
