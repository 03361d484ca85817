package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The translation screen's fragment-scoped model that the legacy graph's factory makes (the
 * fragment's pde kind 9). The fragment collects two streams from it: message string ids, shown with
 * a reload action (ProgressCoroutine), and history events (TranslationUiEffectsHandler kind 4).
 * What emits them is not in the tree; reset() (the reload action's first step) is a GUESS.
 */
public final class ResettableState extends ViewModel implements CardViewModel {
    public final MutableSharedFlow messageEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Message string ids (Integer). */
    public final SharedFlow messages = FlowKt.asSharedFlow(messageEvents);
    public final MutableSharedFlow historyEventSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** HistoryEvent values. */
    public final SharedFlow historyEvents = FlowKt.asSharedFlow(historyEventSource);

    /**
     * Called first by the message's reload action (TranslationReloadAction, ThunkTask kind 16). GUESS: the
     * model forgets the messages it still replays, so a new collector does not show the answered message
     * again; what else the tree's model would reset is not shown.
     */
    public final void reset() {
        messageEvents.resetReplayCache();
        historyEventSource.resetReplayCache();
    }

    /**
     * Opens the collection selection for the translation (the input presenters call it when a favourite
     * result or the "translateItemRequest" collection item asks for the collection card): the fragment turns
     * a HistorySelectEvent into TranslationHistoryController.selectItem. GUESS (the presenters helper's
     * plainest body); mode (the presenter's translateMode) is not carried by the event.
     */
    @Override
    public final void open(EventInfo item, int mode) {
        historyEventSource.tryEmit(new HistorySelectEvent(item));
    }
}
