package unnamed.lazycolumn;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.ListItemState;
import unnamed.NestedScroller;

/**
 * Named only by ComposableContent, which nothing builds: the composable it reruns. ComposableContent
 * has the shape of the foundation LazyColumn's restart block (modifier, state, contentPadding,
 * reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
 * overscrollEffect, content, then the changed and default flags), but its parameter types are the
 * tree's own, so the library cannot be called; the body is not in the tree.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void render(Modifier modifier, LazyListState accounts, ListItemState listState, boolean enabled, NestedScroller scroller,
            KeyHolder keys, ContentOptions options, boolean expanded, ShapeSpec shape, Function1 onSelect, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ComposableContent's composable: body not in the tree");
    }
}
