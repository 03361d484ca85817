package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * One shared run of an upstream flow (DrawingUtils.share): every collector gets the values of the
 * same upstream collection, and a late collector first gets the latest value.
 */
public final class NetworkFlow implements ObservableFlow {
    public final SharedFlow shared;

    public NetworkFlow(SharedFlow shared) {
        this.shared = shared;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.shared.collect(collector, continuation);
    }
}
