package unnamed.rws;

import androidx.compose.runtime.Composer;

/** Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start reaches neither): remembers the list's scroll state. No body known. */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static ListScrollState remember(Composer composer) {
        throw new UnsupportedOperationException("ListScrollStates.remember: InsertionAdapter.renderWithStyle is not reached");
    }
}
