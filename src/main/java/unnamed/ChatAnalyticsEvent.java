package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * One analytics event of the web chat: its name and its parameters (none when not given).
 */
public final class ChatAnalyticsEvent {
    public final String name;
    public final Map params;

    public ChatAnalyticsEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    public ChatAnalyticsEvent(String name) {
        this(name, Collections.emptyMap());
    }

    @Override
    public final String toString() {
        return "ChatAnalyticsEvent(name=" + this.name + ", params=" + this.params + ")";
    }
}
