/*
 * WebEvent subclass that passes its string and map straight to the WebEvent constructor.
 */
package unnamed;

import java.util.Map;

public final class KeyedMapWrapper extends WebEvent {
    public KeyedMapWrapper(String str, Map map) {
        super(str, map);
    }
}
