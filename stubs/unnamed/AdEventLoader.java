// Stand-in for the ads SDK's ad event request (RequestHelper.dispatchRequest builds it over the image loader state, the ad
// manager and a parser, and EventDispatchTask sends through it). Ads do nothing here: no request is made.
package unnamed;

import java.util.Map;

public class AdEventLoader implements TrackingEventSink {
    public final Object callback;
    public final Object manager;
    public final Object parser;

    public AdEventLoader(Object callback, Object manager, Object parser) {
        this.callback = callback;
        this.manager = manager;
        this.parser = parser;
    }

    @Override
    public void dispatch(String eventName, Map params) {
    }
}
