package unnamed;

import java.util.ArrayList;

/**
 * Tracking URLs read from an ad response, in response order.
 */
public final class UrlList extends ArrayList {

    public UrlList(int capacity) {
        super(capacity);
    }
}
