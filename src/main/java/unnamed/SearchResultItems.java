/*
 * Turns a flow of SyncRequest values into a flow of their item lists: collecting it collects the
 * upstream once and forwards each request's items, or an empty list for a null request, to the
 * downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The languages of the language sheet's latest search result: the items of each SyncRequest of
 * the upstream flow.
 */
public final class SearchResultItems implements Flow {
    public final Flow upstream;

    public SearchResultItems(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation emitContinuation) {
                SyncRequest request = (SyncRequest) value;
                return collector.emit(request != null ? request.items : CollectionsKt.emptyList(), emitContinuation);
            }
        }, continuation);
        // The suspension marker goes back unchanged so the caller can resume later; any other
        // result means the upstream has finished, and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
