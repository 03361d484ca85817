/*
 * Wraps a single map of values in a final field.
 */
package unnamed;

import java.util.Map;

public final class HeaderMap {
    public final Map values;

    public HeaderMap(Map values) {
        this.values = values;
    }

}
