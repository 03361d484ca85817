package unnamed;

import androidx.compose.runtime.Composer;

/** Values of the remember slots. */
public final class RememberDefaults {
    /** What a remember slot holds before a value was stored in it. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private RememberDefaults() {
    }
}
