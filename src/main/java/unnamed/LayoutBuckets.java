/*
 * Groups four lists, three ArrayLists and one List, keeping the caller's references as final
 * fields without copying them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutBuckets {
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    public final List fourth;

    public LayoutBuckets(ArrayList first, ArrayList second, ArrayList third, List fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
