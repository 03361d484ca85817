package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The transform of CollectionHistoryViewModel's combine of query, sort order and refresh
 * requests. The combined flow is only a reload trigger (each emission reloads the history), so
 * the values themselves are dropped and Unit is emitted.
 */
public final class HistoryQueryTransform implements Function4<Object, Object, Object, Continuation<? super Unit>, Object> {
    public final CollectionHistoryViewModel viewModel;

    public HistoryQueryTransform(CollectionHistoryViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object query, Object sortOrder, Object refresh, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
