package unnamed;

import kotlin.jvm.functions.Function3;

/** Button labels (RowScope, Composer, changed) the app's screens share. */
public final class ButtonLabels {
    /** The label of the feature intro screen's button. Its body is not in the tree. */
    public static final Function3 defaultLabel = (scope, composer, changed) -> {
        throw new IllegalStateException("ButtonLabels.defaultLabel: not in the tree");
    };

    private ButtonLabels() {
    }
}
