// Stand-in for the ads SDK's tracking URL sender (ResourceHolder3.fireClickTrackers builds one per click tracker from the TrackingRequester's
// context, client and settings, kind 3, and EventDispatchTask runs it on the requester's executor). Ads do nothing here: no request is made.
package unnamed;

import java.util.Map;

public class TrackingUrlSender implements TrackingEventSink {
    public final Object context;
    public final Object client;
    public final Object settings;
    public final int kind;

    public TrackingUrlSender(Object context, Object client, Object settings, int kind) {
        this.context = context;
        this.client = client;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void dispatch(String url, Map params) {
    }
}
