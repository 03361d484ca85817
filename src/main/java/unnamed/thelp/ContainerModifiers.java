package unnamed.thelp;

import androidx.compose.runtime.Composer;
import unnamed.ChainableStep;

/** Named only by TranslateHelpers.showIconLabel, which the start does not call: the member it uses, no body. */
public final class ContainerModifiers {
    private ContainerModifiers() {
    }

    public static void box(ChainableStep modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ContainerModifiers.box (TranslateHelpers.showIconLabel): no body known");
    }
}
