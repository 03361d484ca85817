// Stand-in for the ads SDK's response extras: a list of NamedParameter items.
package unnamed;

import java.util.List;

public class ExtrasContainer {
    public final List items;

    public ExtrasContainer(List items) {
        this.items = items;
    }
}
