// Stand-in for the layout renderer library's element paths (root, state and child paths) (the renderer library copy is not rebuilt).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DivPaths {
    private DivPaths() {
    }

    /** The path of a root state's element. */
    public static Diagnostic rootPath(long stateId, DivNode node) {
        return new Diagnostic(stateId, Collections.emptyList(), Collections.emptyList(), 4);
    }

    /** The path of one state of a state element named fragmentName. */
    public static Diagnostic statePath(Diagnostic path, String fragmentName, StateItem state, String stateId) {
        return path.appendSegment(fragmentName + "/" + stateId);
    }

    /** The path segment of each child: its id, or its index when it has none. */
    public static List<String> childIds(List<?> children, kotlin.jvm.functions.Function1<DivNode, String> idSelector,
            kotlin.jvm.functions.Function2<DivNode, Integer, String> indexSelector) {
        List<String> ids = new ArrayList<>(children.size());
        for (int i = 0; i < children.size(); i++) {
            DivNode child = (DivNode) children.get(i);
            String id = idSelector.invoke(child);
            ids.add(id != null ? id : indexSelector.invoke(child, i));
        }
        return ids;
    }
}
