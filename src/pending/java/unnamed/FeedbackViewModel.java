package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Holds the dislike form state. The selection and query are each exposed as a flow, and the two
 * are combined into submitEnabled.
 */
public final class FeedbackViewModel extends kwf {
    public final HistoryEventReporter analytics;
    public final tcd selectedItems;
    public final jrb selectedItemsFlow;
    public final tcd queryText;
    public final jrb queryTextFlow;
    public final jrb submitEnabled;
    public final zuc events;
    public final hrb eventsFlow;
    public String sourceName;

    public FeedbackViewModel(
        HistoryEventReporter analytics
        ) {
        this.analytics = analytics;
        tcd selectedItems = d83.b(v1d.b);
        this.selectedItems = selectedItems;
        jrb selectedItemsFlow = sv2.f(selectedItems);
        this.selectedItemsFlow = selectedItemsFlow;
        tcd queryText = d83.b("");
        this.queryText = queryText;
        jrb queryTextFlow = sv2.f(queryText);
        this.queryTextFlow = queryTextFlow;
        SubmitStateTransform listener = new SubmitStateTransform((byte) 0, null, this);
        pq6 combined = new pq6(selectedItemsFlow, queryTextFlow, listener);
        iz1 scope = zgg.x(this);
        // hasInput() reads selectedItemsFlow and queryTextFlow, so this call must stay after both
        // fields are assigned.
        Boolean initialEnabled = hasInput();
        this.submitEnabled = sv2.Q(combined, scope, svc.a, initialEnabled);
        zuc events = sgf.f(1, 2, 1);
        this.events = events;
        this.eventsFlow = sv2.e(events);
    }

    public final boolean hasInput() {
        // True if any item is selected or the query is non-empty. No items with "" gives false;
        // one item with "" gives true.
        return !((Collection) selectedItemsFlow.a.getValue()).isEmpty() || ((CharSequence) queryTextFlow.a.getValue()).length() > 0;
    }

    public final void submitDislike() {
        String query = (String) queryText.getValue();
        List selected = gb2.a1((Iterable) selectedItems.getValue());
        String source = sourceName;
        // A null sourceName is logged as "unknown".
        if (source == null) {
            source = "unknown";
        }
        // An empty selection or empty query is logged as null, not as an empty string.
        analytics.session.logEvent("c3po", "dislike", "like dislike",
            selected.isEmpty() ? null : gb2.I0((Iterable) selected, " ", null, null, new FrameCallbackFactory((byte) 20), 30),
            query.length() == 0 ? null : query, source, null, null, null);
        events.e(pjf.a);
    }
}
