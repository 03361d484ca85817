package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The create-collection sheet's switch callback (ComposeBlockLambda2 kind 1 builds kind 15 with the sheet and its
 * visibility state): the switch's new value becomes the view model's visibility flag. GUESS: the body is not in the
 * tree; the state it captures is the one the switch shows (DialogViewModel.visibleState, "visible to others").
 */
public final class ScreenStateLambda implements Function1 {
    public final Object screen;
    public final Object state;
    public final byte kind;

    public ScreenStateLambda(Object screen, Object state, byte kind) {
        this.screen = screen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((ComposeDialogFragment3) this.screen).getViewModel().visibleState.setValue((Boolean) value);
        return Unit.INSTANCE;
    }
}
