package unnamed.histlambda;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Named only by the CollectionHistoryViewModel constructor (kind 2: the flow over the debounced
 * reload trigger of the query, the sort order and refresh requests), and nothing in the start
 * builds that view model: the members it uses, no body known. (unnamed.MappedFlow is the
 * migration module's flow, unnamed.ocrflow.MappedFlow the OCR presenter's.)
 */
public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final Object owner;
    public final byte kind;

    public MappedFlow(Flow upstream, Object owner, byte kind) {
        this.upstream = upstream;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        throw new UnsupportedOperationException("MappedFlow kind " + this.kind + ": named only by CollectionHistoryViewModel, no body known");
    }
}
