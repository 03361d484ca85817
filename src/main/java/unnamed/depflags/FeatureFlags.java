package unnamed.depflags;

import unnamed.PrefsStore;

/**
 * The translation fragment's layout choices, read from its prefs store (the app's ActivityHolder; null when
 * unset) by ActivityDependencyProvider kinds 2 and 3: readFlags answers useNewLayout (fragment_translation_new,
 * the language bar of MtUiControlViews), readOverrides useCompactLayout (fragment_translation_compact, portrait
 * only). The fragment casts both to Boolean. (unnamed.FeatureFlags means other things.)
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * GUESS: which flag picks the new layout is not in the tree; the plainest working answer is the
     * classic layout (fragment_translation), the one every experiment flag's default leaves in place.
     */
    public static Object readFlags(PrefsStore prefs) {
        return Boolean.FALSE;
    }

    /** GUESS: as readFlags; the compact layout is not used unless a flag asks for it. */
    public static Object readOverrides(PrefsStore prefs) {
        return Boolean.FALSE;
    }
}
