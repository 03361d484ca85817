package unnamed;

import java.util.List;

/**
 * The photo translation's check: the whole list of nodes first, then whether the translated
 * entries match the nodes they were made from, one entry for each node.
 */
public interface TokenValidator extends Validator {
    boolean matchesTokens(List entries, List nodes);
}
