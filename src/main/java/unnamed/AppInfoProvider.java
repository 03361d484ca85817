package unnamed;

import android.content.Context;

/** Information about the running app: its context, package name, id label and settings. */
public final class AppInfoProvider {
    public final Context context;
    public final String packageName;
    public final LabeledAdapter labelAdapter;
    public final AppInfoSettings settings;

    public AppInfoProvider(Context context, String packageName, LabeledAdapter labelAdapter, AppInfoSettings settings) {
        this.context = context;
        this.packageName = packageName;
        this.labelAdapter = labelAdapter;
        this.settings = settings;
    }
}
