package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import unnamed.collscreen.CollectionViewModel;

/**
 * The collection screen's content (its scaffold's content slot: PaddingValues, Composer, changed),
 * built from the top bar's scroll behavior, the view model, the subscription label and the
 * selection, items, sort, filter, loading, error and mode states. Its body is not in the tree.
 */
public final class CollectionBody implements Function3 {
    public final SheetController controller;
    public final CollectionViewModel viewModel;
    public final int subscriptionLabel;
    public final State selectionState;
    public final State itemsState;
    public final State sortState;
    public final State filterState;
    public final State loadingState;
    public final State errorState;
    public final State modeState;

    public CollectionBody(SheetController controller, CollectionViewModel viewModel, int subscriptionLabel, State selectionState, State itemsState,
            State sortState, State filterState, State loadingState, State errorState, State modeState) {
        this.controller = controller;
        this.viewModel = viewModel;
        this.subscriptionLabel = subscriptionLabel;
        this.selectionState = selectionState;
        this.itemsState = itemsState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.modeState = modeState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        throw new IllegalStateException("CollectionBody: not in the tree");
    }
}
