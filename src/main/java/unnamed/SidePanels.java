package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of the screen's left and right side panels, both closed at first.
 */
public final class SidePanels {
    public final MutableState left = SnapshotStateKt.mutableStateOf(PanelValue.Closed, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState right = SnapshotStateKt.mutableStateOf(PanelValue.Closed, SnapshotStateKt.structuralEqualityPolicy());

    public final PanelValue leftState() {
        return (PanelValue) this.left.getValue();
    }

    public final PanelValue rightState() {
        return (PanelValue) this.right.getValue();
    }
}
