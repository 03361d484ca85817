package unnamed;

import java.util.List;

/**
 * Checks a whole list value, for example its size, before the list is used.
 */
public interface Validator {
    boolean isValid(List list);

    /** Whether the translated entries match the nodes they were made from, one entry for each node. */
    boolean matchesTokens(List entries, List nodes);
}
