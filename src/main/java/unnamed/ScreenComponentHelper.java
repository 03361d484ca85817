package unnamed;

import android.os.Bundle;

/** Reads fragment results of the translate screen. */
public final class ScreenComponentHelper {
    private ScreenComponentHelper() {
    }

    // GUESS: nothing in the tree sets "CollectionHistoryC3poItemResult", so the keys are taken
    // from the fields the listener reads.
    public static LanguageParams readLanguageParams(Bundle bundle) {
        return new LanguageParams(bundle.getString("source"), bundle.getString("target"), bundle.getString("selected"));
    }
}
