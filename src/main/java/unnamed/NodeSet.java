package unnamed;

import java.util.LinkedHashSet;

/**
 * A set of nodes kept in insertion order. CommonUtils2.mergeNodes builds one from the sets that
 * several keys name, adding each named set into it.
 */
public class NodeSet extends LinkedHashSet<Object> {

    /** Adds every node of other; a null set adds nothing. */
    public void add(NodeSet other) {
        if (other != null) {
            addAll(other);
        }
    }
}
