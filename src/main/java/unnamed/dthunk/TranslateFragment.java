package unnamed.dthunk;

import unnamed.TranslateViewModel;

/**
 * Named only by DispatchThunk kind 18, which nothing builds: the screen whose view model the kind
 * returns (null included). The member it uses, no body. (unnamed.TranslateFragment, the bottom
 * sheet TranslationUiEffectsHandler shows, is another meaning of the name.)
 */
public final class TranslateFragment {
    public TranslateViewModel viewModel;

    private TranslateFragment() {
    }
}
