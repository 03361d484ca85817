package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles a list of results: transforms it, tells whether it matches, and combines one list into
 * another.
 */
public interface ListHandler {
    List transform(List list);

    boolean matches(List list);

    boolean combine(ArrayList list, List list1);
}
