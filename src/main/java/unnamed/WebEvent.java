package unnamed;

import java.util.Map;

/**
 * An analytics event of the web chat: its name and its parameters, both fixed at construction.
 */
public abstract class WebEvent {
    public final String name;
    public final Map params;

    public WebEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
