package unnamed;

import java.util.List;

/**
 * The photo translation's TokenValidator (RequestController): the translated entries match the
 * nodes when there is one for each node, and then each node takes its entry as its target text;
 * the list of nodes is valid when it holds nodes and each has its target text.
 */
public final class TranslatedNodesValidator implements TokenValidator {
    @Override
    public boolean matchesTokens(List entries, List nodes) {
        if (entries == null || entries.size() != nodes.size()) {
            return false;
        }
        for (int i = 0; i < nodes.size(); i++) {
            ((TranslatableNode) nodes.get(i)).targetText = String.valueOf(entries.get(i));
        }
        return true;
    }

    @Override
    public boolean isValid(List list) {
        if (list.isEmpty()) {
            return false;
        }
        for (Object node : list) {
            if (((TranslatableNode) node).targetText == null) {
                return false;
            }
        }
        return true;
    }
}
