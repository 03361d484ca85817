// Stand-in for the bottom ad feed over the ads SDK (no ads SDK here): no ads are served, so it supplies no model source; members the callers use only.
package unnamed;

import android.content.Context;

/** The translate screen's bottom ad feed (SwitchingProvider2 kind 0) over the context, the ad settings and the ad event reporter. */
public final class BottomFeedAds implements ValueSupplier3 {
    public final Context context;
    public final ConfigProvider2 settings;
    public final AdEventReporter reporter;

    public BottomFeedAds(Context context, ConfigProvider2 settings, AdEventReporter reporter) {
        this.context = context;
        this.settings = settings;
        this.reporter = reporter;
    }

    @Override
    public final ModelSource get() {
        return null;
    }
}
