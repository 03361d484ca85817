/*
 * Holds a dislike-feedback form: the selected items and the query text as state flows, a
 * submit-enabled flag derived from both, and an event stream that receives Unit after each submit.
 * submitDislike reads the current selection and text, reports them through the analytics session,
 * then emits on events. If sourceName is still null at submit time, "unknown" is reported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class FeedbackViewModel extends ViewModel {
    public final HistoryEventReporter analytics;
    public final tcd selectedItems;
    public final StateFlow selectedItemsFlow;
    public final tcd queryText;
    public final StateFlow queryTextFlow;
    public final StateFlow submitEnabled;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final SharedFlow eventsFlow;
    public String sourceName;

    public FeedbackViewModel(
        HistoryEventReporter analytics
        ) {
        this.analytics = analytics;
        tcd selectedItems = d83.b(v1d.b);
        this.selectedItems = selectedItems;
        StateFlow selectedItemsFlow = FlowKt.asStateFlow(selectedItems);
        this.selectedItemsFlow = selectedItemsFlow;
        tcd queryText = d83.b("");
        this.queryText = queryText;
        StateFlow queryTextFlow = FlowKt.asStateFlow(queryText);
        this.queryTextFlow = queryTextFlow;
        // combine reruns this transform whenever either the selection or the text changes, which
        // keeps submitEnabled current.
        SubmitStateTransform listener = new SubmitStateTransform((byte) 0, null, this);
        kotlinx.coroutines.flow.Flow combined = FlowKt.combine(selectedItemsFlow, queryTextFlow, listener);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // hasInput reads selectedItemsFlow and queryTextFlow, so it can only run after both fields
        // are assigned above.
        Boolean initialEnabled = hasInput();
        this.submitEnabled = sv2.Q(combined, scope, svc.a, initialEnabled);
        kotlinx.coroutines.flow.MutableSharedFlow events = sgf.f(1, 2, 1);
        this.events = events;
        this.eventsFlow = sv2.e(events);
    }

    public final boolean hasInput() {
        // True when at least one item is selected or the text is non-empty: no items with "" gives
        // false, and no items with "a" gives true.
        return !((Collection) selectedItemsFlow.getValue()).isEmpty() || ((CharSequence) queryTextFlow.getValue()).length() > 0;
    }

    public final void submitDislike() {
        String query = (String) queryText.getValue();
        // toList takes a snapshot, so later changes to selectedItems do not alter this report.
        List selected = CollectionsKt.toList((Iterable) selectedItems.getValue());
        String source = sourceName;
        if (source == null) {
            source = "unknown";
        }
        // An empty selection and empty text are each sent as null rather than as empty strings.
        // Items pass through the given transform and are joined with single spaces, and limit -1
        // means no limit, so the "..." truncation never applies.
        analytics.session.reportFeedbackSend("c3po", "dislike", "like dislike",
            selected.isEmpty() ? null : CollectionsKt.joinToString((Iterable) selected, " ", "", "", -1, "...", new FrameCallbackFactory((byte) 20)),
            query.length() == 0 ? null : query, source, null, null, null);
        // tryEmit returns without suspending, and its boolean result is not checked.
        events.tryEmit(Unit.INSTANCE);
    }
}
