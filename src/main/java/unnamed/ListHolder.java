/*
 * Wraps a list as a ListSource, storing the reference exactly as given.
 */
package unnamed;

import java.util.List;

public final class ListHolder implements ListSource {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
