// Stand-in for the layout renderer library's element id selectors (by the element's id, or by its index when it has none) (the renderer library copy is not rebuilt).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DivIdGetters {
    private DivIdGetters() {
    }

    /** An element's own id: none is known here. */
    public static final Function1<DivNode, String> idSelector = node -> null;

    /** The id an element without one gets: its index. */
    public static final Function2<DivNode, Integer, String> indexSelector = (node, index) -> String.valueOf(index);
}
