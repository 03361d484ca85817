/*
 * Turns a flow of language pairs into a flow of single languages. Collecting wraps the downstream
 * collector, so each ActionParams the upstream emits is cast and only one of its two sides is
 * forwarded; nothing is buffered or dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One side of each language pair (ActionParams) of a flow: kind 12 the source language, kind 13
 * the target language (LanguageCode).
 */
public final class PairSelector implements Flow {
    public final Flow upstream;
    public final byte kind;

    public PairSelector(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        // Any kind other than 12, not only 13, picks the target side; the choice is made once for
        // each collection.
        final boolean source = this.kind == 12;
        Object result = this.upstream.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation emitContinuation) {
                ActionParams pair = (ActionParams) value;
                return collector.emit(source ? pair.source : pair.target, emitContinuation);
            }
        }, continuation);
        // A suspended upstream collection hands back the suspension marker unchanged so the
        // coroutine can resume later; a finished one reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
