// Stand-in for the ads SDK's tracking URL requester: what a tracking request is built with, and the executor it runs on.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TrackingRequester {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final Object client;
    public final Object settings;

    public TrackingRequester(Context context, Object client, Object settings) {
        this.context = context;
        this.client = client;
        this.settings = settings;
    }
}
