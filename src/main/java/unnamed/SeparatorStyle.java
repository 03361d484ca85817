package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The scope a box hands its children (the library's BoxScopeInstance), under the name the
 * separator code uses for it.
 */
public final class SeparatorStyle implements BoxScope {
    public static final SeparatorStyle INSTANCE = new SeparatorStyle();

    private SeparatorStyle() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
