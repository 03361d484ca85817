package unnamed.collscreen;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ConfirmDialogState;
import unnamed.DefaultTitle;

/**
 * The state of the Compose collection screen (UiHelpers.CollectionScreen, opened from the
 * redesigned translate screen): the screen reads each state through its flow and reports the
 * confirmation dialog's answers back. Not the collection view model of the older screens
 * (unnamed.CollectionViewModel), which keeps other state.
 */
public class CollectionViewModel extends ViewModel {
    private final MutableStateFlow items = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final MutableStateFlow selection = StateFlowKt.MutableStateFlow(Collections.emptySet());
    private final MutableStateFlow sort = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow filter = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow mode = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow selectedCount = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow dialog = StateFlowKt.MutableStateFlow(ConfirmDialogState.HIDDEN);
    private final MutableStateFlow message = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow title = StateFlowKt.MutableStateFlow(DefaultTitle.INSTANCE);
    private final MutableSharedFlow itemClicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final MutableSharedFlow historyRequests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final MutableSharedFlow bannerClicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final MutableSharedFlow rowClicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    /** The collection's items, as the list shows them. */
    public final StateFlow itemsFlow = FlowKt.asStateFlow(items);
    /** The items the user has selected. */
    public final StateFlow selectionFlow = FlowKt.asStateFlow(selection);
    public final StateFlow sortFlow = FlowKt.asStateFlow(sort);
    public final StateFlow filterFlow = FlowKt.asStateFlow(filter);
    public final StateFlow loadingFlow = FlowKt.asStateFlow(loading);
    public final StateFlow errorFlow = FlowKt.asStateFlow(error);
    /** The screen's mode (the top bar and the list read it). */
    public final StateFlow modeFlow = FlowKt.asStateFlow(mode);
    /** How many items are selected (an Int). */
    public final StateFlow selectedCountFlow = FlowKt.asStateFlow(selectedCount);
    /** The confirmation dialog to show (a ConfirmDialogState; HIDDEN when none). */
    public final StateFlow dialogFlow = FlowKt.asStateFlow(dialog);
    /** The message to show once (null when none). */
    public final StateFlow messageFlow = FlowKt.asStateFlow(message);
    /** The screen's title: a CustomTitle, or DefaultTitle for the string resource. */
    public final StateFlow titleFlow = FlowKt.asStateFlow(title);

    // The redesigned translate screen's fragment follows these; GUESS: listItems and isLoading are
    // the states the screen shows.
    public final StateFlow listItems = itemsFlow;
    public final StateFlow isLoading = loadingFlow;
    public final SharedFlow collectionRelatedItemClickFlow = FlowKt.asSharedFlow(itemClicks);
    public final SharedFlow collectionRelatedTranslationHistoryFlow = FlowKt.asSharedFlow(historyRequests);
    public final SharedFlow eventHandler = FlowKt.asSharedFlow(events);
    public final SharedFlow buttonBannerFlow = FlowKt.asSharedFlow(bannerClicks);
    public final SharedFlow rowClickFlow = FlowKt.asSharedFlow(rowClicks);

    /** Whether this is a collection the user follows (the screen then offers to unsubscribe). */
    public boolean isSubscribed;

    // The dialog's answers. GUESS: what each confirmed change does to the stored collection is not
    // in the tree; each answer closes the dialog.
    public void onDeleteConfirmed() {
        closeDialog();
    }

    public void onUnsubscribeConfirmed() {
        closeDialog();
    }

    public void onDeleteAllCollectionConfirmed() {
        closeDialog();
    }

    public void onDeleteSelectedConfirmed() {
        closeDialog();
    }

    public void onConfirmDialogClosed() {
        closeDialog();
    }

    private void closeDialog() {
        dialog.setValue(ConfirmDialogState.HIDDEN);
    }
}
