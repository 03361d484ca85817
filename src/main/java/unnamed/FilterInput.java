package unnamed;

import java.util.List;

/**
 * What the offline packages list is filtered by: the query as typed and the items to filter.
 */
public final class FilterInput {
    public final String query;
    public final List items;

    public FilterInput(String query, List items) {
        this.query = query;
        this.items = items;
    }
}
