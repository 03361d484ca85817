package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of one fixed value: each collector gets the value once, then the flow completes. kind
 * tells the places that build it apart; it does not change what is emitted.
 */
public final class StaticValueStream implements Flow {
    public final Object value;
    public final byte kind;

    public StaticValueStream(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return collector.emit(this.value, continuation);
    }
}
