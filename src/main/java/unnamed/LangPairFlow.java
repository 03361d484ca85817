package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The OCR screen's language pair flow as the lang-change subscription reads it (kind 3): the
 * source's values after the first, so the pair current at subscription time does not count as a
 * change (as ImageSaveWorker follows the same pair; GUESS from that analogue).
 */
public final class LangPairFlow implements Flow {
    public final Flow source;
    public final byte kind;

    public LangPairFlow(Flow source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind != 3) {
            throw new IllegalStateException("LangPairFlow kind " + kind);
        }
        return FlowKt.drop(source, 1).collect(collector, continuation);
    }
}
