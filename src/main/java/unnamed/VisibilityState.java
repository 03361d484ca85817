/*
 * Compose snapshot state for an element's visibility and its x and y offsets. It starts visible at
 * offset zero, and compose code that reads these values is notified when they change.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableState;

public final class VisibilityState
{
    public final MutableState visible;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    
    public VisibilityState() {
        // Structural equality means that setting an equal Boolean again does not count as a
        // change.
        this.visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.offsetX = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.offsetY = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
    
    public final boolean isVisible() {
        // The stored value must stay a non-null Boolean, or the unboxing cast fails.
        return (boolean)this.visible.getValue();
    }
}
