/*
 * Event named webchat_webview_destroyed with an empty parameter map, shared as DESTROYED.
 */
package unnamed;

import java.util.Map;

public final class WebchatDestroyedEvent extends WebEvent {
    public static final WebchatDestroyedEvent DESTROYED = new WebchatDestroyedEvent("webchat_webview_destroyed", kotlin.collections.MapsKt.emptyMap());

    public WebchatDestroyedEvent(String str, Map map) {
        super(str, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal whatever name or map they hold, and hashCode returns a
        // constant to match.
        return obj instanceof WebchatDestroyedEvent;
    }

    @Override
    public final int hashCode() {
        return 2066677325;
    }

    @Override
    public final String toString() {
        return "Destroyed";
    }
}
