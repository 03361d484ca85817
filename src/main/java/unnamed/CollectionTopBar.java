package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import unnamed.collscreen.CollectionViewModel;

/**
 * The collection screen's top bar (its scaffold's top bar slot: Composer, changed), built from the
 * layout kind, the view model, the title, the subscription label, the bar's scroll behavior and
 * the mode, selected count and selection states. Its body is not in the tree.
 */
public final class CollectionTopBar implements Function2 {
    public final boolean isTablet;
    public final CollectionViewModel viewModel;
    public final String title;
    public final int subscriptionLabel;
    public final SheetController controller;
    public final State modeState;
    public final State selectedCountState;
    public final State selectionState;

    public CollectionTopBar(boolean isTablet, CollectionViewModel viewModel, String title, int subscriptionLabel, SheetController controller,
            State modeState, State selectedCountState, State selectionState) {
        this.isTablet = isTablet;
        this.viewModel = viewModel;
        this.title = title;
        this.subscriptionLabel = subscriptionLabel;
        this.controller = controller;
        this.modeState = modeState;
        this.selectedCountState = selectedCountState;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("CollectionTopBar: not in the tree");
    }
}
