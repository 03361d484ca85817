// Stand-in for the ads SDK's native-ad "items" action (its internals): the type and the titled links.
package unnamed;

import java.util.List;

public final class ItemsAction implements AdAction {
    public final String actionType;
    public final List items;

    public ItemsAction(String actionType, List items) {
        this.actionType = actionType;
        this.items = items;
    }

    @Override
    public final String a() {
        return this.actionType;
    }
}
