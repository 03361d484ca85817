/*
 * Wraps Compose Box-scope layout modifiers: transform aligns a Modifier by the given Alignment,
 * and applyDefault makes it match its parent Box's size.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class DefaultTransformer implements ValueTransformer {
    /**
     * Shared instance; the class keeps no state, so one instance serves all callers.
     */
    public static final DefaultTransformer DEFAULT = new DefaultTransformer();

    public final Modifier applyDefault(Modifier modifier) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    @Override
    public final Modifier transform(Modifier modifier, Alignment value) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, value);
    }
}
