package unnamed;

import androidx.compose.material3.TopAppBarState;
import kotlin.jvm.functions.Function0;

/**
 * An initial value that a remember call builds (Function0); the kind picks it. Kind 21: the
 * collection screen's top bar state, with no offset limit yet and no offsets.
 */
public final class TaggedInitializer implements Function0 {
    public final byte kind;

    public TaggedInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return new TopAppBarState(-Float.MAX_VALUE, 0.0f, 0.0f);
        }
        throw new IllegalStateException("TaggedInitializer kind " + kind + ": not in the tree");
    }
}
