package unnamed;

import java.util.LinkedHashMap;

/**
 * String parameters gathered for an ad network or event, in insertion order. build() hands the
 * filled map on as it is.
 */
public final class EventParams extends LinkedHashMap {

    public EventParams build() {
        return this;
    }
}
