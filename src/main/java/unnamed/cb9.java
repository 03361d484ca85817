package unnamed;

import androidx.fragment.app.Fragment;

/**
 * R8 cb9 (its name as the callers use it): whether a fragment is still added to its host, checked
 * before a screen's keyboard-size handler reads the host's content view or shows tips
 * (TranslateFragmentSuspendLambda calls it isAttached, TranslationUiEffectsHandler B). GUESS: the
 * library's Fragment.isAdded().
 */
public final class cb9 {
    private cb9() {
    }

    public static boolean isAttached(Fragment fragment) {
        return fragment.isAdded();
    }

    public static boolean B(Fragment fragment) {
        return isAttached(fragment);
    }
}
