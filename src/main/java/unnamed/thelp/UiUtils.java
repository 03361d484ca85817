package unnamed.thelp;

import androidx.compose.runtime.Composer;
import unnamed.ObservedState;

/** Named only by TranslateHelpers.showRenameDialog, which the start does not call: the member it uses, no body. */
public final class UiUtils {
    private UiUtils() {
    }

    public static ObservedState observeAsState(Object source, Composer composer) {
        throw new UnsupportedOperationException("UiUtils.observeAsState (TranslateHelpers.showRenameDialog): no body known");
    }
}
