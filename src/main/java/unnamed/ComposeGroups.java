package unnamed;

import androidx.compose.runtime.Composer;

/** A string read in its own replace group, in the form ContentLambda's settings rows call it. */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    /**
     * The string resource read inside a replace group with the given key (ComposerUpdater.groupString,
     * as ComposeShortcuts.groupedString); the callers pass the same composer again and false, which
     * change nothing here.
     */
    public static String groupedString(Composer composer, int key, int resId, Composer readComposer, boolean endFlag) {
        return ComposerUpdater.groupString(composer, key, resId);
    }
}
