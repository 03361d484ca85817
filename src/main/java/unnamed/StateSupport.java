package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Observable state holders and resource painters of the composables.
 */
public final class StateSupport {
    private StateSupport() {
    }

    /** A state holding value; a write equal to the held value notifies nobody. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The painter of a drawable resource. */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return ImagePainters.painterResource(id, changed, composer);
    }
}
