package unnamed;

import java.util.ArrayList;

public final class NamedList extends Named {
    public final ArrayList items;

    public NamedList(String name, ArrayList items) {
        super(name);
        this.items = items;
    }
}
