package unnamed.ocrhint;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.OcrHintState;

/**
 * RealtimeOcrView's mode hint (kind 7, the one it builds): the hint states that show a text, so
 * the text stays as it was while the hint is hidden or torn down (GUESS: HIDDEN and DESTROYED
 * have no text of their own). The name is the R8 one RealtimeOcrView reads; unnamed.FlowAdapter is
 * another class.
 */
public final class FlowAdapter implements Flow {
    public final Flow upstream;
    public final byte kind;

    public FlowAdapter(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Function2 shown = (state, cont) -> state != OcrHintState.HIDDEN && state != OcrHintState.DESTROYED;
        return FlowKt.filter(upstream, shown).collect(collector, continuation);
    }
}
