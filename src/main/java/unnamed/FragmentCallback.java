package unnamed;

/**
 * A callback over the translation screen (R8 merged class; kind picks the body). Kind 0 and 2 are
 * the rationale actions TranslateInputPresenter hands to NavigatorHolder.request for the
 * microphone (request 100) and camera (request 101) permissions; kind 3 is the callback the
 * favourites hint helper gets (LocalSettingsRepository.onShown).
 * GUESS: a due rationale shows the same permission snackbar the fragment shows when the
 * permission is refused (onRequestPermissionsResult 100/101), whose action leads to the
 * settings; what the fragment does when the favourites hint shows is not in the tree, so kind 3
 * does nothing. The other screens' FragmentCallback kinds (history listener 1, back callback 20)
 * are other meanings, not written here.
 */
public final class FragmentCallback implements Runnable {
    public final TranslationFragment fragment;
    public final byte kind;

    public FragmentCallback(TranslationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.fragment.showPermissionSnackbar(2131952264);
                return;
            case 2:
                this.fragment.showPermissionSnackbar(2131952248);
                return;
            case 3:
                return;
            default:
                throw new IllegalStateException("FragmentCallback kind " + this.kind + " is not a translation screen callback");
        }
    }
}
