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
 * What emits them, and reset() that the reload action calls first (TranslationReloadAction), are not in
 * the tree.
 */
public final class ResettableState extends ViewModel {
    public final MutableSharedFlow messageEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Message string ids (Integer). */
    public final SharedFlow messages = FlowKt.asSharedFlow(messageEvents);
    public final MutableSharedFlow historyEventSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** HistoryEvent values. */
    public final SharedFlow historyEvents = FlowKt.asSharedFlow(historyEventSource);
}
