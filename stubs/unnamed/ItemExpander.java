// Stand-in for the layout renderer library's expansion of an item builder into items; with no data nothing is expanded (the renderer library copy is not rebuilt).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemExpander {
    private ItemExpander() {
    }

    public static List<ExpandedItem> expand(ItemBuilder builder, ResolverLookup.Runtime runtime, Diagnostic path) {
        return Collections.emptyList();
    }
}
