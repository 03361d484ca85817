// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class TrackingParser {
    public final SdkEnvironment environment;

    public TrackingParser(SdkEnvironment environment) {
        this.environment = environment;
    }

    /** A VAST Tracking element: its event attribute and URL text (null when either is absent). */
    public TrackingEvent parseTracking(XmlPullParser parser) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        String event = parser.getAttributeValue(null, "event");
        String url = parser.nextText();
        if (event == null || url == null || url.isEmpty()) {
            return null;
        }
        return new TrackingEvent(event, url.trim());
    }

    public static final class TrackingEvent {
        public final String event;
        public final String url;

        public TrackingEvent(String event, String url) {
            this.event = event;
            this.url = url;
        }
    }
}
