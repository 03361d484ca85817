package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Places an icon inside its box by an alignment (the box scope's align modifier).
 */
public final class IconAlignment extends Modifier1 {
    public IconAlignment(androidx.compose.ui.Alignment alignment) {
        super(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
