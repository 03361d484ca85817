/*
 * Event named webchat_webview_resumed with no attributes, exposed as the shared RESUMED instance.
 */
package unnamed;

import java.util.Map;

public final class WebchatResumedEvent extends WebEvent {
    public static final WebchatResumedEvent RESUMED =
        new WebchatResumedEvent("webchat_webview_resumed", kotlin.collections.MapsKt.emptyMap());

    /**
     * Any WebchatResumedEvent equals any other, whatever its name or attributes; the constant
     * hashCode keeps hashing consistent with that.
     */
    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof WebchatResumedEvent;
    }

    @Override
    public int hashCode() {
        return 1888690955;
    }

    @Override
    public String toString() {
        return "Resumed";
    }

    public WebchatResumedEvent(String name, Map attributes) {
        super(name, attributes);
    }
}
