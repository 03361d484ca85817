package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * The scope a box hands its children.
 */
public final class BoxScopeImpl {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopeImpl() {
    }
}
