/*
 * Pairs a name, passed up to Named, with an item list stored as given.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.namedbase.Named;

public final class NamedList extends Named {
    public final ArrayList items;

    public NamedList(String name, ArrayList items) {
        super(name);
        this.items = items;
    }
}
