package unnamed;

import java.util.List;

/**
 * What StateActorLambda's default kind combines: a list item's state with the options shown for it.
 */
public final class ListItemsResult {
    public final ListItemState state;
    public final List options;

    public ListItemsResult(ListItemState state, List options) {
        this.state = state;
        this.options = options;
    }
}
