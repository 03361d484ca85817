package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;

/** Compose layout helpers under their R8 name. */
public final class qvf {
    private qvf() {
    }

    /** Modifier.layoutId: tags the child with the id its parent's layout looks for. */
    public static Modifier h0(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }
}
