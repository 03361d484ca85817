package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;

/** Resources and state read or made inside a composition. */
public final class ResourceOps {
    private ResourceOps() {
    }

    /** The drawable resource id as a painter. */
    public static Painter painter(int id, int changed, Composer composer) {
        return ImagePainters.painterResource(id, changed, composer);
    }

    /** A state that always holds the value of the latest composition. */
    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** A new snapshot state holding value, with the structural equality policy. */
    public static MutableState mutableState(Object value) {
        return StateSupport.mutableStateOf(value);
    }
}
