package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Named only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds): the draw-behind
 * block over the animated color state; no body known.
 */
public final class ColorUpdater implements Function1 {
    public final State state;
    public final byte kind;

    public ColorUpdater(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        throw new UnsupportedOperationException("ColorUpdater kind " + kind + ": no body known");
    }
}
