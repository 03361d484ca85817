/*
 * Adds nothing to WebEvent; the string and map go straight to its constructor.
 */
package unnamed;

import java.util.Map;

public final class ParameterizedString extends WebEvent {
    public ParameterizedString(String str, Map map) {
        super(str, map);
    }
}
