package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * ListBundle of three lists; the first is always an ArrayList.
 */
public final class ListTriple implements ListBundle {
    public final ArrayList first;
    public final List second;
    public final List third;

    public ListTriple(
            ArrayList arrayList,
            List list,
            List list2
    ) {
        this.first = arrayList;
        this.second = list;
        this.third = list2;
    }
}
