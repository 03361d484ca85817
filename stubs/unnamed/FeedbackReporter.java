// Stand-in for the ads SDK's ad feedback reporter (the feedback menu's choices are not sent anywhere here).
package unnamed;

import android.content.Context;

public class FeedbackReporter {
    public final Context context;
    public final AdConfig config;
    public final Object reporting;

    public FeedbackReporter(Context context, AdConfig config, Object reporting) {
        this.context = context;
        this.config = config;
        this.reporting = reporting;
    }
}
