package unnamed;

import java.util.List;

/**
 * A list that can be frozen and copied into a larger mutable list.
 */
public interface CopyableList extends List {
    /** A mutable copy holding the same elements, with room for newCapacity of them. */
    CopyableList withCapacity(int newCapacity);
}
