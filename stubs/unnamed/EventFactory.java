// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds report events; reporter sends them and statsSender forwards them to SDK statistics. */
public class EventFactory {
    public Object reporter;
    public Object statsSender;

    public Event create(Object type, Map<String, ?> params) {
        return new Event(type, new HashMap<String, Object>(params));
    }

    public static final class Event {
        public final Object type;
        public final HashMap<String, Object> params;

        public Event(Object type, HashMap<String, Object> params) {
            this.type = type;
            this.params = params;
        }
    }
}
