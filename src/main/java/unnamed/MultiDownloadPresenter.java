package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The examples sheet's factory, as TranslationUiEffectsHandler kind 0 names it: the sheet for an
 * examples context, shown under the tag "EXAMPLES_CONTEXT_FRAGMENT". Nothing in the tree emits an
 * examples context (TranslationFragment.y has no caller), and the sheet is not in the tree.
 */
public final class MultiDownloadPresenter {
    private MultiDownloadPresenter() {
    }

    public static DialogFragment create(ExamplesContext context) {
        throw new UnsupportedOperationException("The examples context sheet (TranslationUiEffectsHandler kind 0) is not in the tree");
    }
}
