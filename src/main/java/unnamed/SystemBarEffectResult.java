package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the system bar colour effect leaves to undo when it leaves the composition: nothing, the
 * colours stay until the next effect sets them.
 */
public final class SystemBarEffectResult implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
