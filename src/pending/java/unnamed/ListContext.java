/*
 * A BaseContext that also keeps a list, stored by reference without copying.
 */
package unnamed;

import java.util.List;

public final class ListContext extends BaseContext {
    public final List items;

    public ListContext(ContextSource contextSource, List list) {
        super(contextSource);
        this.items = list;
    }
}
