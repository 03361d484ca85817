package unnamed;

import java.util.List;

/**
 * Contract for a component that exposes a name and dispatches changes between two lists.
 */
public interface NamedDiffer {
    String getName();
    void dispatchChanges(List list, List list1);
}
