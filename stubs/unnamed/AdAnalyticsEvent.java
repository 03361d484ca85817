// Stand-in for the ads SDK's analytics event (name, values, event meta); it is never sent anywhere.
package unnamed;

import java.util.Map;

public final class AdAnalyticsEvent {
    public final String name;
    public final Map values;
    public final Object meta;

    public AdAnalyticsEvent(String name, Map values, Object meta) {
        this.name = name;
        this.values = values;
        this.meta = meta;
    }
}
