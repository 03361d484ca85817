package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose state helpers: new mutable state, a value kept current across recompositions, and an
 * icon painter from a drawable resource.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    /** New mutable state holding value; writes of an equal value are not changes. */
    public static MutableState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** State that always holds the value of the latest composition. */
    public static State rememberValue(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The drawable resource's painter; changed holds the caller's changed bits for id. */
    public static Painter createIcon(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed & 14);
    }
}
