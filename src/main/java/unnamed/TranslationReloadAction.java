package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reload action of the translation screen's "translation reload" message (ProgressCoroutine):
 * resets the translation state, then refreshes the message controller of the fragment's snackbar.
 * ThunkTask's kind 16 in the first commit.
 */
public final class TranslationReloadAction implements Function0 {
    public final Object first;
    public final Object second;

    public TranslationReloadAction(ResettableState state, TranslationFragment fragment) {
        this.first = state;
        this.second = fragment;
    }

    @Override
    public final Object invoke() {
                    ResettableState state = (ResettableState)this.first;
                    TranslationFragment frag = (TranslationFragment)this.second;
                    // State is reset before the controller refreshes, so the refresh sees the
                    // reset state.
                    state.reset();
                    ((MessageController)frag.permissionSnackbar.getValue()).getController().refresh();
                    return Unit.INSTANCE;
    }
}
