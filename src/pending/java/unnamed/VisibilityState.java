package unnamed;

import androidx.compose.runtime.MutableState;

public final class VisibilityState
{
    /**
     * Starts visible with both offsets at zero.
     */
    public final MutableState visible;
    public final RandomSource offsetX;
    public final RandomSource offsetY;
    
    public VisibilityState() {
        this.visible = m89.stateOf(Boolean.TRUE);
        this.offsetX = new RandomSource(0.0f);
        this.offsetY = new RandomSource(0.0f);
    }
    
    public final boolean isVisible() {
        // Unboxing cast: throws if the state holds null or a non-Boolean.
        return (boolean)this.visible.getValue();
    }
}
